/*
 * Wraps a bound reference to NotificationHistoryActivity.handleNotificationResponse as a
 * one-argument Kotlin function, so code that takes a Function1 can deliver responses to the
 * activity. The generic invoke casts its argument to NotificationHistoryResponse and passes it to
 * the typed invoke. It then returns Unit, as Kotlin functions without a result do.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import com.bratelor.shopifymobileapp.repository.models.responseModel.NotificationHistoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Passes each observed NotificationHistoryResponse to handleNotificationResponse on the receiver
 * activity. A null response only hides the progress bar there.
 */
final class NotificationHistoryResponseHandler extends FunctionReferenceImpl implements Function1 {
    public NotificationHistoryResponseHandler(Object receiver) {
        super(1, receiver, NotificationHistoryActivity.class, "handleNotificationResponse",
                "handleNotificationResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/NotificationHistoryResponse;)V",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails here with a ClassCastException.
        invoke((NotificationHistoryResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(NotificationHistoryResponse response) {
        ((NotificationHistoryActivity) receiver).handleNotificationResponse(response);
    }
}
