/*
 * Supplies the listener that LimeSpotSectionProductsAdapter falls back to when its mask marks
 * onItemClick as omitted; a call only checks its argument and returns Unit.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op click handler used when no listener is passed.
final class LimeSpotSectionProductsDefaultClickListener
        extends Lambda implements Function1 {
    public static final LimeSpotSectionProductsDefaultClickListener INSTANCE =
            new LimeSpotSectionProductsDefaultClickListener();

    public LimeSpotSectionProductsDefaultClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    /**
     * A null argument throws at the parameter check; otherwise nothing happens.
     */
    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
