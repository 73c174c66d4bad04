/*
 * Lets Koin build AdvancedWishListRepository from its two Single dependencies, resolved in order,
 * with Gson first.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.AdvancedWishListRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * The super(2) call states the function's arity; the one stateless INSTANCE serves every
 * resolution.
 */
final class AdvancedWishListRepositoryDefinition extends Lambda<AdvancedWishListRepository> implements Function2<Scope, ParametersHolder, AdvancedWishListRepository> {
    public static final AdvancedWishListRepositoryDefinition INSTANCE = new AdvancedWishListRepositoryDefinition();

    public AdvancedWishListRepositoryDefinition() {
        super(2);
    }

    @Override
    public final AdvancedWishListRepository invoke(Scope single, ParametersHolder it) {
        // A null scope or holder throws NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The holder is checked but never read, so parameters passed at injection have no effect.
        Intrinsics.checkNotNullParameter(it, "it");
        // Depends on Gson and SharedPreferences, both Single. Wishlist data kept in preferences
        // therefore sits beside every other repository's keys in one file.
        return new AdvancedWishListRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
