/*
 * Supplies the shared callback AdapterRadiobutton uses when bit 8 of its default-argument mask is
 * set; clicked positions are dropped, though the tooltip still shows.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No-op on item select callback. Selected positions are ignored
 */
final class AdapterRadiobuttonNoOpCallback extends Lambda implements Function1 {
    public static final AdapterRadiobuttonNoOpCallback INSTANCE = new AdapterRadiobuttonNoOpCallback();

    public AdapterRadiobuttonNoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object integer) {
        // Unboxing through Number accepts any boxed numeric argument.
        invoke(((Number) integer).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int integer) {
    }
}
