package com.bratelor.shopifymobileapp.di;

import ab.k_2;
import ab.u_2;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import pa.m_2;

import vc.b_2;
import vc.c_2;

import z.p_2;

import za.l_2;

final class KoinModulesKt$databaseModule$1 extends k_2 implements l_2 {
    public static final KoinModulesKt$databaseModule$1 INSTANCE = new KoinModulesKt$databaseModule$1();

    public KoinModulesKt$databaseModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        invoke((zc.a_2) module);
        return m_2.a;
    }

    /**
     * Registers a chain of Singles: DatabaseProvider feeds DaoProvider, which feeds CartContract
     * and RecentlyViewedProductsContract. Each provider asks only for the link before it.
     */
    public final void invoke(zc.a_2 module) {
        p_2.f(module, "$this$module");
        KoinModulesKt$databaseModule$1$1 provider = KoinModulesKt$databaseModule$1$1.INSTANCE;
        b_2 kind = b_2.Single;
        vc.a_2 beanDefinition = new vc.a_2<>(null, null, u_2.a(DatabaseProvider.class));
        beanDefinition.b(provider);
        beanDefinition.c(kind);
        module.a(beanDefinition, new c_2(false, false));
        KoinModulesKt$databaseModule$1$2 provider2 = KoinModulesKt$databaseModule$1$2.INSTANCE;
        // Must stay Single. As Factory, each lookup would build a new DaoProvider, and the two
        // contracts would no longer share one.
        b_2 kind2 = b_2.Single;
        vc.a_2 beanDefinition2 = new vc.a_2<>(null, null, u_2.a(DaoProvider.class));
        beanDefinition2.b(provider2);
        beanDefinition2.c(kind2);
        module.a(beanDefinition2, new c_2(false, false));
        KoinModulesKt$databaseModule$1$3 provider3 = KoinModulesKt$databaseModule$1$3.INSTANCE;
        // Both contracts are Single, so the cart held by one caller is the same object every other
        // caller receives.
        b_2 kind3 = b_2.Single;
        vc.a_2 beanDefinition3 = new vc.a_2<>(null, null, u_2.a(CartContract.class));
        beanDefinition3.b(provider3);
        beanDefinition3.c(kind3);
        module.a(beanDefinition3, new c_2(false, false));
        KoinModulesKt$databaseModule$1$4 provider4 = KoinModulesKt$databaseModule$1$4.INSTANCE;
        b_2 kind4 = b_2.Single;
        vc.a_2 beanDefinition4 = new vc.a_2<>(null, null, u_2.a(RecentlyViewedProductsContract.class));
        beanDefinition4.b(provider4);
        beanDefinition4.c(kind4);
        module.a(beanDefinition4, new c_2(false, false));
    }
}
