/*
 * Moves focus when the keyboard Next action fires in the address form: mode 0 goes to the contact
 * field, and any other mode goes to the city field.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class AddAddressEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final AddAddressActivity activity;

    public AddAddressEditorActionListener(AddAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return switch (this.mode) {
            // Returns true only when the action is Next and focus actually moved, which tells the
            // TextView the action was handled. Because of &&, requestFocus runs only for Next.
            case 0 -> actionId == EditorInfo.IME_ACTION_NEXT && this.activity.binding.etContact.requestFocus();
            default -> actionId == EditorInfo.IME_ACTION_NEXT && this.activity.binding.etCity.requestFocus();
        };
    }
}
