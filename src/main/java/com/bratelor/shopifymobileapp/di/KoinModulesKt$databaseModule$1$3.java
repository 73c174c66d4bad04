package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import kotlin.jvm.functions.Function2;

final class KoinModulesKt$databaseModule$1$3 extends Lambda<CartContract> implements Function2<Scope, ParametersHolder, CartContract> {
    public static final KoinModulesKt$databaseModule$1$3 INSTANCE = new KoinModulesKt$databaseModule$1$3();

    public KoinModulesKt$databaseModule$1$3() {
        super(2);
    }

    @Override
    public final CartContract invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Receives the same Single DaoProvider as RecentlyViewedProductsContract, so cart data and
        // recently viewed products go through one shared DAO source.
        return new CartContract((DaoProvider) single.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
