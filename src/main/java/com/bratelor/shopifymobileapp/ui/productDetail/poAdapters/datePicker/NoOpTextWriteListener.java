/*
 * A Function1 that ignores its String argument and returns Unit. Its shared INSTANCE is the text
 * listener the adapter uses when its mask constructor has bit value 4 set.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.datePicker;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class NoOpTextWriteListener extends Lambda implements Function1 {
    public static final NoOpTextWriteListener INSTANCE = new NoOpTextWriteListener();

    public NoOpTextWriteListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts to String, so a non-String argument fails here.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
    }
}
