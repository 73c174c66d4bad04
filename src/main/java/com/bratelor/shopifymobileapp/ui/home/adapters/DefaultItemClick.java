/*
 * Supplies one shared click action that takes a Product and does nothing, for use when no click
 * handler is given.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import kotlin.jvm.internal.Lambda;

import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/* Click action that does nothing, used when no onItemClick is given. */
final class DefaultItemClick extends Lambda implements Function1 {
    public static final DefaultItemClick INSTANCE;

    DefaultItemClick() {
        super(1);
    }

    static {
        DefaultItemClick defaultItemClick = new DefaultItemClick();
        INSTANCE = defaultItemClick;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument to Product, so any other type throws, and then
        // returns Unit.
        invoke((Product) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Product it) {
    }

}
