package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import za.p_2;

final class KoinModulesKt$databaseModule$1$3 extends k_2<CartContract> implements p_2<cd.a_2, ad.a_2, CartContract> {
    public static final KoinModulesKt$databaseModule$1$3 INSTANCE = new KoinModulesKt$databaseModule$1$3();

    public KoinModulesKt$databaseModule$1$3() {
        super(2);
    }

    @Override
    public final CartContract invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Receives the same Single DaoProvider as RecentlyViewedProductsContract, so cart data and
        // recently viewed products go through one shared DAO source.
        return new CartContract((DaoProvider) single.b(u_2.a(DaoProvider.class), null, null));
    }
}
