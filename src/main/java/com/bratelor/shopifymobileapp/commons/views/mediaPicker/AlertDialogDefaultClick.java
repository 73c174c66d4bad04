/*
 * A one-argument Kotlin function object that accepts the button code and returns Unit without
 * acting on it. AlertDialog uses its single shared instance when the click argument is defaulted.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default click handler of AlertDialog; ignores the clicked button.
final class AlertDialogDefaultClick extends Lambda implements Function1 {
    public static final AlertDialogDefaultClick INSTANCE = new AlertDialogDefaultClick();

    public AlertDialogDefaultClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument must be a Number; any other type fails with a ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {

    }
}
