package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$repositoryModule$1$11 extends k_2<GoogleRepository> implements p_2<cd.a_2, ad.a_2, GoogleRepository> {
    public static final KoinModulesKt$repositoryModule$1$11 INSTANCE = new KoinModulesKt$repositoryModule$1$11();

    public KoinModulesKt$repositoryModule$1$11() {
        super(2);
    }

    @Override
    public final GoogleRepository invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // GoogleRepository gets the shared i_2 and the same app_name SharedPreferences. It is
        // registered as Single, so its state is built only once.
        return new GoogleRepository((i_2) single.b(u_2.a(i_2.class), null, null), (SharedPreferences) single.b(u_2.a(SharedPreferences.class), null, null));
    }
}
