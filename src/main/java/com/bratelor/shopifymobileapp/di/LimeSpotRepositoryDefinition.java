/*
 * Koin definition lambda that builds a LimeSpotRepository from the unqualified Gson and
 * SharedPreferences bindings of the calling scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;

import com.google.gson.Gson;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LimeSpotRepositoryDefinition extends Lambda<LimeSpotRepository> implements Function2<Scope, ParametersHolder, LimeSpotRepository> {
    public static final LimeSpotRepositoryDefinition INSTANCE = new LimeSpotRepositoryDefinition();

    public LimeSpotRepositoryDefinition() {
        super(2);
    }

    @Override
    public final LimeSpotRepository invoke(Scope single, ParametersHolder it) {
        // A null argument stops creation here. Values in the ParametersHolder are not passed on.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gson is resolved before SharedPreferences. Either missing binding makes Koin throw, and
        // no repository is built.
        return new LimeSpotRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
