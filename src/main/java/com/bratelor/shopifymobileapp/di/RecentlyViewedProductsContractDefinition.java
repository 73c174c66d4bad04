/*
 * Koin provider that turns the DaoProvider resolved from the calling scope into a
 * RecentlyViewedProductsContract, ignoring any values passed along with the lookup.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import kotlin.jvm.functions.Function2;

final class RecentlyViewedProductsContractDefinition extends Lambda<RecentlyViewedProductsContract> implements Function2<Scope, ParametersHolder, RecentlyViewedProductsContract> {
    /**
     * One shared instance is enough because the function keeps no fields; each call still builds a
     * new contract around whatever DaoProvider the scope returns.
     */
    public static final RecentlyViewedProductsContractDefinition INSTANCE = new RecentlyViewedProductsContractDefinition();

    public RecentlyViewedProductsContractDefinition() {
        // Arity 2 declares the (scope, parameters) pair that Function2.invoke receives.
        super(2);
    }

    @Override
    public final RecentlyViewedProductsContract invoke(Scope single, ParametersHolder it) {
        // A null scope or parameter holder fails here with a NullPointerException, before any
        // DaoProvider lookup is attempted.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Shares the one DaoProvider with CartContract. Both contracts are Single, so every screen
        // that reads recently viewed products sees this same instance.
        return new RecentlyViewedProductsContract((DaoProvider) single.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
