/*
 * Routes a click to one of three actions on the login screen, chosen by the integer given at
 * construction: 0 forwards to the sign-in button, 1 closes the activity, and any other value
 * forwards to the guest text view.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.view.View;

import com.bratelor.shopifymobileapp.R;

public final class LoginClickListener implements View.OnClickListener {
    public final int listenerType;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.listenerType = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerType;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                // performClick runs the target view's own click listener, so this click repeats
                // whatever that view already does.
                loginActivity.findViewById(R.id.btn_sign_in).performClick();
                return;
            case 1:
                loginActivity.finish();
                return;
            default:
                loginActivity.findViewById(R.id.tv_guest).performClick();
                return;
        }
    }
}
