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

final class KoinModulesKt$repositoryModule$1$7 extends Lambda<YotPoRepository> implements Function2<Scope, ParametersHolder, YotPoRepository> {
    public static final KoinModulesKt$repositoryModule$1$7 INSTANCE = new KoinModulesKt$repositoryModule$1$7();

    public KoinModulesKt$repositoryModule$1$7() {
        super(2);
    }

    @Override
    public final YotPoRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new YotPoRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
