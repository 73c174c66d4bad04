package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple;

import internal.Lambda;

import kotlin.Unit;

import functions.Function1;

/**
 * No-op listener used when no selection callback is supplied. It ignores the position.
 */
final class DefaultOnItemSelected extends Lambda implements Function1<Integer, Unit> {

    public static final DefaultOnItemSelected INSTANCE = new DefaultOnItemSelected();

    public DefaultOnItemSelected() {
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        return Unit.INSTANCE;
    }
}
