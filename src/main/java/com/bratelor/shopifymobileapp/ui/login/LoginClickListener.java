package com.bratelor.shopifymobileapp.ui.login;

import android.view.View;

/**
 * One listener class serves three login buttons. listenerType picks the handler: 0 is sign in, 1
 * is back, and any other value falls through to the guest handler.
 */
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
                LoginActivity.onSignInClick(loginActivity, view);
                return;
            case 1:
                LoginActivity.onBackClick(loginActivity, view);
                return;
            default:
                LoginActivity.onGuestClick(loginActivity, view);
                return;
        }
    }
}
