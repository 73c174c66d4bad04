/*
 * A one-argument function that does nothing, used as the default open-product callback.
 * FreeGiftCartAdapter's mask constructor uses the shared INSTANCE when bit 4 is set.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default open-product callback of {@link FreeGiftCartAdapter}; does nothing.
 */
final class DefaultOpenProductAction extends Lambda implements Function1 {

    public static final DefaultOpenProductAction INSTANCE = new DefaultOpenProductAction();

    public DefaultOpenProductAction() {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object product) {
        // The argument is cast to CartModel first, so a non-CartModel argument throws even though
        // the body is empty.
        invoke((CartModel) product);
        return Unit.INSTANCE;
    }

    public final void invoke(CartModel cartModel) {
    }
}
