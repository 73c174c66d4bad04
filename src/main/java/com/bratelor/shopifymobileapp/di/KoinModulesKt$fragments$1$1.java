package com.bratelor.shopifymobileapp.di;

import ab.k_2;

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData;

import za.p_2;

final class KoinModulesKt$fragments$1$1 extends k_2<UtilLiveData> implements p_2<cd.a_2, ad.a_2, UtilLiveData> {
    public static final KoinModulesKt$fragments$1$1 INSTANCE = new KoinModulesKt$fragments$1$1();

    public KoinModulesKt$fragments$1$1() {
        super(2);
    }

    @Override
    public final UtilLiveData invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Takes no dependencies. As a Single, every consumer observes and posts to this same
        // UtilLiveData instance.
        return new UtilLiveData();
    }
}
