/*
 * Shared no-op index listener, exposed as INSTANCE and used as the default for
 * MultipleSelectionBottomSheetAdapter; invoke ignores the index and returns Unit, and super(1)
 * sets its arity to one.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class DefaultOnItemSelected extends Lambda<Unit> implements Function1<Integer, Unit> {

    public static final DefaultOnItemSelected INSTANCE = new DefaultOnItemSelected();

    public DefaultOnItemSelected() {
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        return Unit.INSTANCE;
    }
}
