/*
 * A two-argument function that does nothing, used as the default remove-product callback.
 * FreeGiftCartAdapter's mask constructor supplies the shared INSTANCE when bit 8 is set.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Default remove-product callback of {@link FreeGiftCartAdapter}; does nothing.
 */
final class DefaultRemoveProductAction extends Lambda implements Function2 {

    public static final DefaultRemoveProductAction INSTANCE = new DefaultRemoveProductAction();

    public DefaultRemoveProductAction() {
        // The 2 is the arity, matching Function2.
        super(2);
    }

    @Override
    public Object invoke(Object product, Object position) {
        // The position arrives boxed. A null position passes the Number cast but throws at
        // intValue(), before the empty body runs.
        invoke((CartModel) product, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(CartModel cartModel, int pos) {
    }
}
