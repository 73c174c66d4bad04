/*
 * Stateless callback with three roles. It acts as two Storefront query definitions, one for
 * product variant arguments and one for the checkout creation payload, each forwarded to a
 * GraphQLQuery method. It also acts as a task failure listener that forwards to
 * SplashActivity.onRemoteConfigFailed. Which define runs depends on the interface type the caller
 * passes it as.
 */
package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.shopify.buy3.Storefront;

public final class SplashCallback implements Storefront.ProductQuery.VariantsArgumentsDefinition,
        Storefront.CheckoutCreatePayloadQueryDefinition, OnFailureListener {

    public static final SplashCallback INSTANCE = new SplashCallback(7);
    /**
     * Built the same way as INSTANCE, because the int argument is ignored, so the two behave
     * identically.
     */
    public static final SplashCallback ALTERNATE_INSTANCE = new SplashCallback(8);

    public SplashCallback(int i) {
    }

    @Override
    public void define(Storefront.ProductQuery.VariantsArguments response) {
        GraphQLQuery.productDetailVariantsArguments(response);
    }

    @Override
    public void define(Storefront.CheckoutCreatePayloadQuery response) {
        GraphQLQuery.createCheckoutWithErrorsMutationCheckoutCreate(response);
    }

    @Override
    public void onFailure(Exception e) {
        SplashActivity.onRemoteConfigFailed(e);
    }

}
