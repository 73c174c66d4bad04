/*
 * Editor-action listener shared by the add-address and login screens. On Next, modes 0 and 1 move
 * focus to the company field and the second address field. On Done, mode 2 and the login mode 3
 * hide the keyboard.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;

public final class AddAddressOrLoginEditorListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;
    /**
     * Callers should pass 0 to 2 here. A mode of 3 or more falls to the default branch, which
     * casts the address activity to LoginActivity.
     */
    public AddAddressOrLoginEditorListener(AddAddressActivity addAddressActivity, int mode) {
        this.mode = mode;
        this.target = addAddressActivity;
    }
    public AddAddressOrLoginEditorListener(LoginActivity loginActivity) {
        this.mode = 3;
        this.target = loginActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return switch (this.mode) {
            case 0 -> actionId == EditorInfo.IME_ACTION_NEXT && ((AddAddressActivity) this.target).binding.etCompany.requestFocus();
            case 1 -> actionId == EditorInfo.IME_ACTION_NEXT && ((AddAddressActivity) this.target).binding.etAddress2.requestFocus();
            case 2 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) ViewExtKt.hideKeyboard((AddAddressActivity) this.target);
                // Returning false even after hiding the keyboard lets the TextView still run its
                // default Done handling.
                yield false;
            }
            default -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) ViewExtKt.hideKeyboard((LoginActivity) this.target);
                yield false;
            }
        };
    }
}
