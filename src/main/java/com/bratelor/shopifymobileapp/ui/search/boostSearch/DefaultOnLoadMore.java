/*
 * A shared, stateless Function1: the generic invoke casts its argument to String, calls the empty
 * typed invoke and returns Unit.INSTANCE, so every load-more request is dropped.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default onLoadMore callback; ignores the request.
final class DefaultOnLoadMore extends Lambda implements Function1 {

    public static final DefaultOnLoadMore INSTANCE = new DefaultOnLoadMore();

    public DefaultOnLoadMore() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
    }
}
