package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.LogBaseIORepository;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$repositoryModule$1$13 extends k_2<LogBaseIORepository> implements p_2<cd.a_2, ad.a_2, LogBaseIORepository> {
    public static final KoinModulesKt$repositoryModule$1$13 INSTANCE = new KoinModulesKt$repositoryModule$1$13();

    public KoinModulesKt$repositoryModule$1$13() {
        super(2);
    }

    @Override
    public final LogBaseIORepository invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Receives the one shared i_2 and SharedPreferences. The argument order, i_2 then
        // preferences, is the same for every repository here.
        return new LogBaseIORepository((i_2) single.b(u_2.a(i_2.class), null, null), (SharedPreferences) single.b(u_2.a(SharedPreferences.class), null, null));
    }
}
