/*
 * A Koin definition function that builds a YotPoRepository from dependencies resolved in the
 * calling scope. It captures no state, so the one shared INSTANCE serves every resolution.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;

import com.google.gson.Gson;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class YotPoRepositoryDefinition extends Lambda<YotPoRepository> implements Function2<Scope, ParametersHolder, YotPoRepository> {
    public static final YotPoRepositoryDefinition INSTANCE = new YotPoRepositoryDefinition();

    public YotPoRepositoryDefinition() {
        // The arity passed to Lambda is 2, which matches the two parameters of Function2.
        super(2);
    }

    @Override
    public final YotPoRepository invoke(Scope single, ParametersHolder it) {
        // A Java caller that passes null fails here with an exception, before any lookup runs.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use a null qualifier and no parameters, so Koin takes the default Gson and
        // SharedPreferences definitions. If either is missing, Koin throws before the repository
        // is built.
        return new YotPoRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
