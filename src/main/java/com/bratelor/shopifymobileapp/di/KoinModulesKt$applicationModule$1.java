package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import pa.m_2;

import s7.i_2;

import vc.b_2;
import vc.c_2;

import z.p_2;

import za.l_2;

final class KoinModulesKt$applicationModule$1 extends k_2 implements l_2 {
    public static final KoinModulesKt$applicationModule$1 INSTANCE = new KoinModulesKt$applicationModule$1();

    public KoinModulesKt$applicationModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        invoke((zc.a_2) module);
        return m_2.a;
    }

    /**
     * Registers SharedPreferences and i_2 as Single and ProgressUtil as Factory. The repository
     * providers depend on the first two.
     */
    public final void invoke(zc.a_2 module) {
        p_2.f(module, "$this$module");
        KoinModulesKt$applicationModule$1$1 provider = KoinModulesKt$applicationModule$1$1.INSTANCE;
        // Single kind, so one SharedPreferences instance is shared by every class that depends on
        // it.
        b_2 kind = b_2.Single;
        vc.a_2 beanDefinition = new vc.a_2<>(null, null, u_2.a(SharedPreferences.class));
        beanDefinition.b(provider);
        beanDefinition.c(kind);
        module.a(beanDefinition, new c_2(false, false));
        KoinModulesKt$applicationModule$1$2 provider2 = KoinModulesKt$applicationModule$1$2.INSTANCE;
        b_2 kind2 = b_2.Single;
        vc.a_2 beanDefinition2 = new vc.a_2<>(null, null, u_2.a(i_2.class));
        beanDefinition2.b(provider2);
        beanDefinition2.c(kind2);
        module.a(beanDefinition2, new c_2(false, false));
        KoinModulesKt$applicationModule$1$3 provider3 = KoinModulesKt$applicationModule$1$3.INSTANCE;
        // Factory kind, because each ProgressUtil needs the activity passed at lookup time. A
        // Single would keep the first activity for all later callers.
        b_2 kind3 = b_2.Factory;
        vc.a_2 factoryDefinition = new vc.a_2<>(null, null, u_2.a(ProgressUtil.class));
        factoryDefinition.b(provider3);
        factoryDefinition.c(kind3);
        // declared with the default options
        zc.a_2.a(false, false, 1, module, factoryDefinition);
    }
}
