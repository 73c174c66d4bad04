package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

final class KoinModulesKt$applicationModule$1$2 extends Lambda<Gson> implements Function2<Scope, ParametersHolder, Gson> {
    public static final KoinModulesKt$applicationModule$1$2 INSTANCE = new KoinModulesKt$applicationModule$1$2();

    public KoinModulesKt$applicationModule$1$2() {
        super(2);
    }

    @Override
    public final Gson invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes no dependencies. It is registered as Single, so every repository that asks for Gson
        // gets this one instance.
        return new Gson();
    }
}
