/*
 * Koin definition lambda that builds a GoogleRepository from the Gson and SharedPreferences bound
 * without a qualifier in the calling scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * Stateless, so its one INSTANCE can be handed to a bean definition and reused for every lookup.
 */
final class GoogleRepositoryDefinition extends Lambda<GoogleRepository> implements Function2<Scope, ParametersHolder, GoogleRepository> {
    public static final GoogleRepositoryDefinition INSTANCE = new GoogleRepositoryDefinition();

    public GoogleRepositoryDefinition() {
        super(2);
    }

    @Override
    public final GoogleRepository invoke(Scope single, ParametersHolder it) {
        // Both arguments are checked for null first. The ParametersHolder is not read after this.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // GoogleRepository gets the shared Gson and the same app_name SharedPreferences. It is
        // registered as Single, so its state is built only once.
        return new GoogleRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
