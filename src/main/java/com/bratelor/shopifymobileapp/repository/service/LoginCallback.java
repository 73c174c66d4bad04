package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.ui.login.LoginActivity;

import j9.h_2;

import k5.e_2;

public final class LoginCallback implements h_2.m2_2, e_2 {
    /**
     * The constructor ignores its int, so every instance is interchangeable.
     */
    public static final LoginCallback INSTANCE = new LoginCallback(6);

    public LoginCallback(int i) {
    }

    @Override
    public void c(Exception exception) {
        // The exception goes unchanged to LoginActivity.onTokenFailure.
        LoginActivity.onTokenFailure(exception);
    }
}
