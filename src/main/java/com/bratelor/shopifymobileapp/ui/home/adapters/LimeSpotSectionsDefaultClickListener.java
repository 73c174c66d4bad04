package com.bratelor.shopifymobileapp.ui.home.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op click handler used when no listener is passed.
final class LimeSpotSectionsDefaultClickListener
        extends Lambda implements Function1 {
    public static final LimeSpotSectionsDefaultClickListener INSTANCE =
            new LimeSpotSectionsDefaultClickListener();

    public LimeSpotSectionsDefaultClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to String, so a non-string value throws ClassCastException.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
