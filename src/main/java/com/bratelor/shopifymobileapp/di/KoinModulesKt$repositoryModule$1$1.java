package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$repositoryModule$1$1 extends k_2<AppDetailsRepository> implements p_2<cd.a_2, ad.a_2, AppDetailsRepository> {
    public static final KoinModulesKt$repositoryModule$1$1 INSTANCE = new KoinModulesKt$repositoryModule$1$1();

    public KoinModulesKt$repositoryModule$1$1() {
        super(2);
    }

    @Override
    public final AppDetailsRepository invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Uses the Single i_2 and SharedPreferences from applicationModule. It therefore shares
        // one preferences file, named after app_name, with the other repositories.
        return new AppDetailsRepository((i_2) single.b(u_2.a(i_2.class), null, null), (SharedPreferences) single.b(u_2.a(SharedPreferences.class), null, null));
    }
}
