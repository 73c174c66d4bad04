package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$repositoryModule$1$2 extends k_2<ShopifyRepository> implements p_2<cd.a_2, ad.a_2, ShopifyRepository> {
    public static final KoinModulesKt$repositoryModule$1$2 INSTANCE = new KoinModulesKt$repositoryModule$1$2();

    public KoinModulesKt$repositoryModule$1$2() {
        super(2);
    }

    @Override
    public final ShopifyRepository invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // ShopifyRepository uses the same Single i_2 and SharedPreferences as the other
        // repositories. Anything it saves is visible to them through that file.
        return new ShopifyRepository((i_2) single.b(u_2.a(i_2.class), null, null), (SharedPreferences) single.b(u_2.a(SharedPreferences.class), null, null));
    }
}
