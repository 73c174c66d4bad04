/*
 * Function wrapper that lets the adapter report a tapped HistoryItem to onNotificationClick on the
 * NotificationHistoryActivity given as receiver. The superclass receives the arity, receiver,
 * owner class, name and signature of the target method, and invoke casts the argument, calls the
 * method and returns Unit.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import com.bratelor.shopifymobileapp.repository.models.responseModel.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotificationItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public NotificationItemClickHandler(Object receiver) {
        super(1, receiver, NotificationHistoryActivity.class, "onNotificationClick",
                "onNotificationClick(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HistoryItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((HistoryItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(HistoryItem item) {
        ((NotificationHistoryActivity) receiver).onNotificationClick(item);
    }
}
