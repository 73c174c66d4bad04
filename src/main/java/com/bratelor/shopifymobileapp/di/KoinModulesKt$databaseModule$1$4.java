package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import za.p_2;

final class KoinModulesKt$databaseModule$1$4 extends k_2<RecentlyViewedProductsContract> implements p_2<cd.a_2, ad.a_2, RecentlyViewedProductsContract> {
    public static final KoinModulesKt$databaseModule$1$4 INSTANCE = new KoinModulesKt$databaseModule$1$4();

    public KoinModulesKt$databaseModule$1$4() {
        super(2);
    }

    @Override
    public final RecentlyViewedProductsContract invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Shares the one DaoProvider with CartContract. Both contracts are Single, so every screen
        // that reads recently viewed products sees this same instance.
        return new RecentlyViewedProductsContract((DaoProvider) single.b(u_2.a(DaoProvider.class), null, null));
    }
}
