/*
 * Supplies the shared callback AdapterNumber uses when bit 2 of its default-argument mask is set;
 * typed text reaches it and is dropped.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.number;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No-op text write callback. All text modifications will be discarded
 */
final class AdapterNumberNoOpCallback extends Lambda implements Function1 {
    public static final AdapterNumberNoOpCallback INSTANCE = new AdapterNumberNoOpCallback();

    public AdapterNumberNoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object text) {
        // The generic entry casts to String before forwarding, so a non-String argument throws
        // ClassCastException.
        invoke((String) text);
        return Unit.INSTANCE;
    }

    public final void invoke(String text) {
    }
}
