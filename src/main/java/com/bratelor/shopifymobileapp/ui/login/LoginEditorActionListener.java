/*
 * Handles keyboard action keys for login form fields, with the behaviour picked by the type passed
 * in: types 0 and 1 move focus to the password or register email field on Next, and any other type
 * hides the keyboard on Done.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final int listenerType;
    public final LoginActivity activity;

    public LoginEditorActionListener(LoginActivity loginActivity, int i) {
        this.listenerType = i;
        this.activity = loginActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int type = this.listenerType;
        LoginActivity loginActivity = this.activity;
        switch (type) {
            case 0:
                // Returns true, consuming the event, only when the action is Next and focus
                // actually moved; otherwise the default editor handling runs.
                return i == EditorInfo.IME_ACTION_NEXT && loginActivity.findViewById(R.id.et_login_password).requestFocus();
            case 1:
                return i == EditorInfo.IME_ACTION_NEXT && loginActivity.findViewById(R.id.et_register_email).requestFocus();
            default:
                if (i == EditorInfo.IME_ACTION_DONE) ViewExtKt.hideKeyboard(loginActivity);
                // Returning false even after hiding the keyboard lets the default Done handling
                // still run.
                return false;
        }
    }
}
