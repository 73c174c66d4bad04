package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$repositoryModule$1$10 extends k_2<HulkAppsRepository> implements p_2<cd.a_2, ad.a_2, HulkAppsRepository> {
    public static final KoinModulesKt$repositoryModule$1$10 INSTANCE = new KoinModulesKt$repositoryModule$1$10();

    public KoinModulesKt$repositoryModule$1$10() {
        super(2);
    }

    @Override
    public final HulkAppsRepository invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Same two dependencies as the other repositories. Values HulkAppsRepository stores land
        // in the same app_name preferences file they use.
        return new HulkAppsRepository((i_2) single.b(u_2.a(i_2.class), null, null), (SharedPreferences) single.b(u_2.a(SharedPreferences.class), null, null));
    }
}
