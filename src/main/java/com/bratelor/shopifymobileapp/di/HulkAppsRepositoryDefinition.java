/*
 * Koin definition lambda that builds a HulkAppsRepository from the unqualified Gson and
 * SharedPreferences bindings of the calling scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * Captures nothing, so the static INSTANCE is the only object needed.
 */
final class HulkAppsRepositoryDefinition extends Lambda<HulkAppsRepository> implements Function2<Scope, ParametersHolder, HulkAppsRepository> {
    public static final HulkAppsRepositoryDefinition INSTANCE = new HulkAppsRepositoryDefinition();

    public HulkAppsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final HulkAppsRepository invoke(Scope single, ParametersHolder it) {
        // These null checks run before either dependency lookup.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Same two dependencies as the other repositories. Values HulkAppsRepository stores land
        // in the same app_name preferences file they use.
        return new HulkAppsRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
