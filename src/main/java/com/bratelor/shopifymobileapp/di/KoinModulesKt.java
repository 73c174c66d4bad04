/*
 * Builds six Koin modules once, when the class is first loaded, each from a declaration object's
 * INSTANCE. Static getters expose each module, and one list bundles all six in a fixed order, so
 * the getters and the list hand out the same module objects.
 */
package com.bratelor.shopifymobileapp.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class KoinModulesKt {
    private static final Module applicationModule = ModuleKt.module(false, false, ApplicationModuleDeclaration.INSTANCE);

    private static final Module shopifyModule;

    private static final Module repositoryModule;

    private static final Module viewModelModule;

    private static final Module databaseModule;

    private static final Module fragments;

    private static final List<Module> mainAppModules;

    static {
        shopifyModule = ModuleKt.module(false, false, ShopifyModuleDeclaration.INSTANCE);
        repositoryModule = ModuleKt.module(false, false, RepositoryModuleDeclaration.INSTANCE);
        viewModelModule = ModuleKt.module(false, false, ViewModelModuleDeclaration.INSTANCE);
        databaseModule = ModuleKt.module(false, false, DatabaseModuleDeclaration.INSTANCE);
        fragments = ModuleKt.module(false, false, FragmentsModuleDeclaration.INSTANCE);
        // Order is application, shopify, repository, viewModel, database, fragments; any new
        // module must be added here to be part of the bundle.
        mainAppModules = CollectionsKt.listOf(new Module[]{applicationModule, shopifyModule, repositoryModule, viewModelModule, databaseModule, fragments});
    }

    public static final Module getApplicationModule() {
        return applicationModule;
    }

    public static final Module getShopifyModule() {
        return shopifyModule;
    }

    public static final Module getRepositoryModule() {
        return repositoryModule;
    }

    public static final Module getViewModelModule() {
        return viewModelModule;
    }

    public static final Module getDatabaseModule() {
        return databaseModule;
    }

    public static final Module getFragments() {
        return fragments;
    }

    /**
     * Returns the same list instance on every call; it holds all six modules, so it covers every
     * getter above.
     */
    public static final List<Module> getMainAppModules() {
        return mainAppModules;
    }
}
