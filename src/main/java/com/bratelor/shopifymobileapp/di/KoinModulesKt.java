package com.bratelor.shopifymobileapp.di;

import java.util.List;

import o5.x0_2;

import zc.a_2;

/**
 * Holds the app's dependency modules. Each is built once when this class first loads and is then
 * returned unchanged by its getter.
 */
public final class KoinModulesKt {
    private static final a_2 applicationModule = x0_2.l(false, false, KoinModulesKt$applicationModule$1.INSTANCE, 3);

    private static final a_2 shopifyModule;

    private static final a_2 repositoryModule;

    private static final a_2 viewModelModule;

    private static final a_2 databaseModule;

    private static final a_2 fragments;

    private static final List<a_2> mainAppModules;

    static {
        // applicationModule is set in its field initializer, which runs before this static block,
        // so it is already non-null when the list below is built.
        shopifyModule = x0_2.l(false, false, KoinModulesKt$shopifyModule$1.INSTANCE, 3);
        repositoryModule = x0_2.l(false, false, KoinModulesKt$repositoryModule$1.INSTANCE, 3);
        viewModelModule = x0_2.l(false, false, KoinModulesKt$viewModelModule$1.INSTANCE, 3);
        databaseModule = x0_2.l(false, false, KoinModulesKt$databaseModule$1.INSTANCE, 3);
        fragments = x0_2.l(false, false, KoinModulesKt$fragments$1.INSTANCE, 3);
        // Only modules named in this array belong to mainAppModules. A new module field must also
        // be added here.
        mainAppModules = x0_2.j(new a_2[]{applicationModule, shopifyModule, repositoryModule, viewModelModule, databaseModule, fragments});
    }

    public static final a_2 getApplicationModule() {
        return applicationModule;
    }

    public static final a_2 getShopifyModule() {
        return shopifyModule;
    }

    public static final a_2 getRepositoryModule() {
        return repositoryModule;
    }

    public static final a_2 getViewModelModule() {
        return viewModelModule;
    }

    public static final a_2 getDatabaseModule() {
        return databaseModule;
    }

    public static final a_2 getFragments() {
        return fragments;
    }

    public static final List<a_2> getMainAppModules() {
        return mainAppModules;
    }
}
