/*
 * No-op name listener shared through INSTANCE as the default for AdapterFileUpload; it rejects a
 * null name and returns Unit, and super(1) gives it arity one.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.fileUpload;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class DefaultOnTextWrite extends Lambda<Unit> implements Function1<String, Unit> {

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final DefaultOnTextWrite INSTANCE = new DefaultOnTextWrite();

    public DefaultOnTextWrite() {
        super(1);
    }
}
