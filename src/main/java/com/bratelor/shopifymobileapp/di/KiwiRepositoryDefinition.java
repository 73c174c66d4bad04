/*
 * Koin definition lambda that builds a KiwiRepository from the Gson and SharedPreferences bound
 * without a qualifier in the calling scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.KiwiRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * Holds no state, so the static INSTANCE is reused for every lookup.
 */
final class KiwiRepositoryDefinition extends Lambda<KiwiRepository> implements Function2<Scope, ParametersHolder, KiwiRepository> {
    public static final KiwiRepositoryDefinition INSTANCE = new KiwiRepositoryDefinition();

    public KiwiRepositoryDefinition() {
        super(2);
    }

    @Override
    public final KiwiRepository invoke(Scope single, ParametersHolder it) {
        // Fails fast on a null scope before either lookup runs. The ParametersHolder is only
        // null-checked.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // KiwiRepository shares Gson and the app_name preferences file with its siblings. Key names
        // must not clash with those of the other repositories.
        return new KiwiRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
