/*
 * Chains address form fields on the keyboard Next action. Mode 0 focuses the last name field, mode
 * 1 the first address line, and any other mode the zip field.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class AddAddressEditorHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final AddAddressActivity activity;

    public AddAddressEditorHandler(AddAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // For any other action, or a refused focus request, the result is false, so the TextView
        // falls back to its default handling.
        return switch (this.mode) {
            case 0 -> actionId == EditorInfo.IME_ACTION_NEXT && this.activity.binding.etLastName.requestFocus();
            case 1 -> actionId == EditorInfo.IME_ACTION_NEXT && this.activity.binding.etAddress1.requestFocus();
            default -> actionId == EditorInfo.IME_ACTION_NEXT && this.activity.binding.etZip.requestFocus();
        };
    }
}
