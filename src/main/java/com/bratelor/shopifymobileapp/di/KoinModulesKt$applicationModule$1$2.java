package com.bratelor.shopifymobileapp.di;

import ab.k_2;

import s7.i_2;

import za.p_2;

final class KoinModulesKt$applicationModule$1$2 extends k_2<i_2> implements p_2<cd.a_2, ad.a_2, i_2> {
    public static final KoinModulesKt$applicationModule$1$2 INSTANCE = new KoinModulesKt$applicationModule$1$2();

    public KoinModulesKt$applicationModule$1$2() {
        super(2);
    }

    @Override
    public final i_2 invoke(cd.a_2 single, ad.a_2 it) {
        z.p_2.f(single, "$this$single");
        z.p_2.f(it, "it");
        // Takes no dependencies. It is registered as Single, so every repository that asks for i_2
        // gets this one instance.
        return new i_2();
    }
}
