package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData;

import pa.m_2;

import vc.b_2;
import vc.c_2;

import z.p_2;

import za.l_2;

final class KoinModulesKt$fragments$1 extends k_2 implements l_2 {
    public static final KoinModulesKt$fragments$1 INSTANCE = new KoinModulesKt$fragments$1();

    public KoinModulesKt$fragments$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        invoke((zc.a_2) module);
        return m_2.a;
    }

    /**
     * Despite the module's name, it registers no fragments, only UtilLiveData. It is registered as
     * Single, so that one instance is shared across the whole app.
     */
    public final void invoke(zc.a_2 module) {
        p_2.f(module, "$this$module");
        KoinModulesKt$fragments$1$1 provider = KoinModulesKt$fragments$1$1.INSTANCE;
        b_2 kind = b_2.Single;
        vc.a_2 beanDefinition = new vc.a_2<>(null, null, u_2.a(UtilLiveData.class));
        beanDefinition.b(provider);
        beanDefinition.c(kind);
        module.a(beanDefinition, new c_2(false, false));
    }
}
