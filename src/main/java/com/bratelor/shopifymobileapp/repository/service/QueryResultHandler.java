/*
 * Shopify Storefront query definition for the checkout discount code removal payload. It hands
 * each define call entirely to GraphQLQuery and keeps no state, so the shared INSTANCE is
 * reusable, and the int constructor argument is unused.
 */
package com.bratelor.shopifymobileapp.repository.service;

import com.shopify.buy3.Storefront;

public final class QueryResultHandler implements Storefront.CheckoutDiscountCodeRemovePayloadQueryDefinition {
    public static final  QueryResultHandler INSTANCE = new  QueryResultHandler(2);

    public QueryResultHandler(int i) {
    }

    @Override
    public void define(Storefront.CheckoutDiscountCodeRemovePayloadQuery response) {
        // The response is passed unchanged to GraphQLQuery.checkoutCouponCodeRemoveCheckoutDiscountCodeRemove.
        GraphQLQuery.checkoutCouponCodeRemoveCheckoutDiscountCodeRemove(response);
    }
}
