package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;

import j9.h_2;

import k5.e_2;

public final class SplashCallback implements h_2.i2_2.f_2, h_2.m2_2, h_2.i_2, e_2 {

    /**
     * The constructor ignores its int, so INSTANCE and ALTERNATE_INSTANCE behave identically.
     */
    public static final SplashCallback INSTANCE = new SplashCallback(7);
    public static final SplashCallback ALTERNATE_INSTANCE = new SplashCallback(8);

    public SplashCallback(int i) {
    }

    @Override
    public void d(h_2.i2_2.e_2 response) {
        GraphQLQuery.configureProductDetailsLimit(response);
    }

    @Override
    public void e(h_2.h_3 response) {
        GraphQLQuery.createCheckoutMutation(response);
    }

    @Override
    public void c(Exception e) {
        // The exception is passed unchanged to SplashActivity; this class adds no handling of its
        // own.
        SplashActivity.onRemoteConfigFailed(e);
    }

}
