/*
 * A no-op click handler that the adapter uses when no callback is given; the generic invoke casts
 * its argument to HistoryItem, calls the typed invoke, which does nothing, and returns Unit.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import com.bratelor.shopifymobileapp.repository.models.responseModel.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultNotificationClick extends Lambda implements Function1 {
    public static final DefaultNotificationClick INSTANCE = new DefaultNotificationClick();

    public DefaultNotificationClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((HistoryItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(HistoryItem historyItem) {
        // Default click handler does nothing.
    }
}
