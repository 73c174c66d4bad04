/*
 * Koin definition lambda that builds a LogBaseIORepository from the Gson and SharedPreferences
 * bound without a qualifier in the calling scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.LogBaseIORepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * Keeps no fields, so one shared INSTANCE serves every resolution.
 */
final class LogBaseIORepositoryDefinition extends Lambda<LogBaseIORepository> implements Function2<Scope, ParametersHolder, LogBaseIORepository> {
    public static final LogBaseIORepositoryDefinition INSTANCE = new LogBaseIORepositoryDefinition();

    public LogBaseIORepositoryDefinition() {
        super(2);
    }

    @Override
    public final LogBaseIORepository invoke(Scope single, ParametersHolder it) {
        // Checks both arguments for null before any lookup. The ParametersHolder is unused after
        // this.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Receives the one shared Gson and SharedPreferences. The argument order, Gson then
        // preferences, is the same for every repository here.
        return new LogBaseIORepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
