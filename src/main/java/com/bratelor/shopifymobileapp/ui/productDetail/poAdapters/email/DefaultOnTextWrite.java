/*
 * No-op text listener shared through INSTANCE as the default for AdapterEmail; it rejects a null
 * argument and returns Unit, and super(1) records its arity of one.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.email;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class DefaultOnTextWrite extends Lambda<Unit> implements Function1<String, Unit> {

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "$noName_0");
        return Unit.INSTANCE;
    }

    public static final DefaultOnTextWrite INSTANCE = new DefaultOnTextWrite();

    public DefaultOnTextWrite() {
        super(1);
    }
}
