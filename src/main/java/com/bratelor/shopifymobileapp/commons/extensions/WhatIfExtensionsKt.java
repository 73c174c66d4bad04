/*
 * Runs a callback only when a value is non-null, with a second form that runs an alternate
 * callback otherwise.
 */
package com.bratelor.shopifymobileapp.commons.extensions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class WhatIfExtensionsKt {
    public static final <T> void whatIfNotNull(T obj, Function1<? super T, Unit> whatIf) {
        Intrinsics.checkNotNullParameter(whatIf, "whatIf");
        if (obj == null)
            return;
        whatIf.invoke(obj);
    }

    public static final <T> void whatIfNotNull(T obj, Function1<? super T, Unit> whatIf, Function1<? super T, Unit> whatIfNot) {
        Intrinsics.checkNotNullParameter(whatIf, "whatIf");
        Intrinsics.checkNotNullParameter(whatIfNot, "whatIfNot");
        if (obj != null) {
            whatIf.invoke(obj);
        } else {
            // whatIfNot always receives null, since this branch runs only when obj is null.
            whatIfNot.invoke(obj);
        }
    }
}
