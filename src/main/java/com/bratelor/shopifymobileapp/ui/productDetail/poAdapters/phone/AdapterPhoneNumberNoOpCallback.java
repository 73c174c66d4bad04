/*
 * Supplies the shared callback AdapterPhoneNumber uses when bit 2 of its default-argument mask is
 * set; it receives country name code, country code and phone number, and drops all three.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * No-op text write callback. All text modifications will be discarded
 */
final class AdapterPhoneNumberNoOpCallback extends Lambda implements Function3 {
    public static final AdapterPhoneNumberNoOpCallback INSTANCE = new AdapterPhoneNumberNoOpCallback();

    public AdapterPhoneNumberNoOpCallback() {
        // Arity 3 matches the three strings passed on each country change or phone edit.
        super(3);
    }

    @Override
    public Object invoke(Object string, Object string1, Object string2) {
        invoke((String) string, (String) string1, (String) string2);
        return Unit.INSTANCE;
    }

    public final void invoke(String string, String string1, String string2) {
    }
}
