/*
 * Stateless task failure listener that forwards each exception to LoginActivity.onTokenFailure;
 * the int constructor argument is ignored, so INSTANCE can serve every caller.
 */
package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.ui.login.LoginActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoginCallback implements OnFailureListener {
    public static final LoginCallback INSTANCE = new LoginCallback(6);

    public LoginCallback(int i) {
    }

    @Override
    public void onFailure(Exception exception) {
        LoginActivity.onTokenFailure(exception);
    }
}
