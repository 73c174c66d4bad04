/*
 * Koin provider that returns a new UtilLiveData from its no-argument constructor, using neither
 * the scope nor the parameters it is handed.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData;

import kotlin.jvm.functions.Function2;

final class UtilLiveDataDefinition extends Lambda<UtilLiveData> implements Function2<Scope, ParametersHolder, UtilLiveData> {
    /**
     * No state is held, so one instance can back the definition.
     */
    public static final UtilLiveDataDefinition INSTANCE = new UtilLiveDataDefinition();

    public UtilLiveDataDefinition() {
        super(2);
    }

    @Override
    public final UtilLiveData invoke(Scope single, ParametersHolder it) {
        // These checks are the only work done besides construction.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes no dependencies. As a Single, every consumer observes and posts to this same
        // UtilLiveData instance.
        return new UtilLiveData();
    }
}
