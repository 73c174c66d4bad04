/*
 * Supplies a single shared one-argument function that does nothing and returns Unit, which
 * LimeSpotProductAdapter uses as its substitute click handler.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Default click handler that ignores the clicked product identifier.
final class NoOpProductClick extends Lambda implements Function1 {
    public static final NoOpProductClick INSTANCE = new NoOpProductClick();

    public NoOpProductClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast before the empty body runs.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
    }
}
