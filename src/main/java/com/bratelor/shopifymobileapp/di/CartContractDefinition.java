/*
 * Supplies CartContract to Koin, resolving its DaoProvider from the scope it is called with.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import kotlin.jvm.functions.Function2;

/**
 * Keeps no state, so the one static INSTANCE answers every resolution.
 */
final class CartContractDefinition extends Lambda<CartContract> implements Function2<Scope, ParametersHolder, CartContract> {
    public static final CartContractDefinition INSTANCE = new CartContractDefinition();

    public CartContractDefinition() {
        super(2);
    }

    @Override
    public final CartContract invoke(Scope single, ParametersHolder it) {
        // A null scope or parameters holder makes this throw before the DaoProvider lookup.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The holder is not used, so any parameters given at injection are ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // Receives the same Single DaoProvider as RecentlyViewedProductsContract, so cart data and
        // recently viewed products go through one shared DAO source.
        return new CartContract((DaoProvider) single.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
