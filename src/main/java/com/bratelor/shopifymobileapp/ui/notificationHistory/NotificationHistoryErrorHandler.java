/*
 * Function wrapper that forwards an error from the view model's error stream to handleAPIError on
 * the NotificationHistoryActivity given as receiver; the generic invoke casts the argument to
 * Throwable and returns Unit.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotificationHistoryErrorHandler extends FunctionReferenceImpl implements Function1 {
    public NotificationHistoryErrorHandler(Object receiver) {
        super(1, receiver, NotificationHistoryActivity.class, "handleAPIError", "handleAPIError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        ((NotificationHistoryActivity) receiver).handleAPIError(e);
    }
}
