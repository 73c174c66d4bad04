package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import za.p_2;

final class KoinModulesKt$databaseModule$1$2 extends k_2<DaoProvider> implements p_2<cd.a_2, ad.a_2, DaoProvider> {
    public static final KoinModulesKt$databaseModule$1$2 INSTANCE = new KoinModulesKt$databaseModule$1$2();

    public KoinModulesKt$databaseModule$1$2() {
        super(2);
    }

    @Override
    public final DaoProvider invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Built on the DatabaseProvider registered in databaseModule. Both are Single, so one
        // DaoProvider wraps that one DatabaseProvider for every caller.
        return new DaoProvider((DatabaseProvider) single.b(u_2.a(DatabaseProvider.class), null, null));
    }
}
