package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.Context;

import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import za.p_2;

final class KoinModulesKt$databaseModule$1$1 extends k_2<DatabaseProvider> implements p_2<cd.a_2, ad.a_2, DatabaseProvider> {
    public static final KoinModulesKt$databaseModule$1$1 INSTANCE = new KoinModulesKt$databaseModule$1$1();

    public KoinModulesKt$databaseModule$1$1() {
        super(2);
    }

    @Override
    public final DatabaseProvider invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Needs a Context registration, which databaseModule itself does not declare. It is
        // Single, so one DatabaseProvider backs the whole chain.
        return new DatabaseProvider((Context) single.b(u_2.a(Context.class), null, null));
    }
}
