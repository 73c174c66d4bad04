/*
 * Koin provider that builds ShopifyRepository from the scope's Gson and SharedPreferences.
 * RepositoryModuleDeclaration stores it in a SingleInstanceFactory, so the search, product list
 * and cart view models, which each request ShopifyRepository, all receive the one instance it
 * creates.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

final class ShopifyRepositoryDefinition extends Lambda<ShopifyRepository> implements Function2<Scope, ParametersHolder, ShopifyRepository> {
    /**
     * Stateless and shared; the SingleInstanceFactory, not this object, does the caching.
     */
    public static final ShopifyRepositoryDefinition INSTANCE = new ShopifyRepositoryDefinition();

    public ShopifyRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ShopifyRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The parameter holder is checked but never read, so values passed with the lookup are
        // ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // ShopifyRepository uses the same Single Gson and SharedPreferences as the other
        // repositories. Anything it saves is visible to them through that file.
        return new ShopifyRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
