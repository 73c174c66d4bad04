/*
 * Serves as the default row-click callback for MyAccountAdapter. It accepts a MyAccount, checks it
 * is not null and does nothing else.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account;

import kotlin.jvm.internal.Lambda;

import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class NoOpAccountClick extends Lambda implements Function1 {
    public static final NoOpAccountClick INSTANCE = new NoOpAccountClick();

    public NoOpAccountClick() {
        // The 1 is the function's arity, which matches Function1.
        super(1);
    }

    @Override
    public /* bridge */ /* synthetic */ Unit invoke(Object obj) {
        invoke((MyAccount) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(MyAccount myAccount) {
        // Passing null throws here. Otherwise the click is dropped.
        Intrinsics.checkNotNullParameter(myAccount, "it");
    }
}
