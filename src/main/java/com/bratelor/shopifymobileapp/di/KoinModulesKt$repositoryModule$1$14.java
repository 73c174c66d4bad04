package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.KiwiRepository;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$repositoryModule$1$14 extends k_2<KiwiRepository> implements p_2<cd.a_2, ad.a_2, KiwiRepository> {
    public static final KoinModulesKt$repositoryModule$1$14 INSTANCE = new KoinModulesKt$repositoryModule$1$14();

    public KoinModulesKt$repositoryModule$1$14() {
        super(2);
    }

    @Override
    public final KiwiRepository invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // KiwiRepository shares i_2 and the app_name preferences file with its siblings. Key names
        // must not clash with those of the other repositories.
        return new KiwiRepository((i_2) single.b(u_2.a(i_2.class), null, null), (SharedPreferences) single.b(u_2.a(SharedPreferences.class), null, null));
    }
}
