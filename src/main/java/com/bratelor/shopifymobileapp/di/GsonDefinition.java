package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

final class GsonDefinition extends Lambda<Gson> implements Function2<Scope, ParametersHolder, Gson> {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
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
