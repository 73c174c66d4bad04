/*
 * Hands Koin a factory for AppDetailsRepository that pulls Gson and then SharedPreferences from
 * the scope it is given.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * It captures no state, so its single static INSTANCE can be reused for every call.
 */
final class AppDetailsRepositoryDefinition extends Lambda<AppDetailsRepository> implements Function2<Scope, ParametersHolder, AppDetailsRepository> {
    public static final AppDetailsRepositoryDefinition INSTANCE = new AppDetailsRepositoryDefinition();

    public AppDetailsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final AppDetailsRepository invoke(Scope single, ParametersHolder it) {
        // Both arguments are null-checked first, so a null input fails before anything is
        // resolved.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // Injection parameters are never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the Single Gson and SharedPreferences from applicationModule. It therefore shares
        // one preferences file, named after app_name, with the other repositories.
        return new AppDetailsRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
