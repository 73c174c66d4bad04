/*
 * Koin provider for StampedIORepository: it resolves Gson and SharedPreferences from the scope it
 * is given and passes them to the constructor in that order.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;

import com.google.gson.Gson;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StampedIORepositoryDefinition extends Lambda<StampedIORepository> implements Function2<Scope, ParametersHolder, StampedIORepository> {
    /**
     * This is the instance RepositoryModuleDeclaration registers; it keeps no fields, so one
     * instance serves every call.
     */
    public static final StampedIORepositoryDefinition INSTANCE = new StampedIORepositoryDefinition();

    public StampedIORepositoryDefinition() {
        super(2);
    }

    @Override
    public final StampedIORepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs once, on the first StampedIORepository lookup, because the definition is held by a
        // SingleInstanceFactory; later lookups get the cached object.
        return new StampedIORepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
