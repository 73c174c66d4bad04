/*
 * Builds a LocationViewModel for the dependency container from the Application instance the given
 * scope resolves, after checking that the scope and parameters holder are non-null.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.app.Application;

import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class LocationViewModelDefinition extends Lambda<LocationViewModel> implements Function2<Scope, ParametersHolder, LocationViewModel> {
    public static final LocationViewModelDefinition INSTANCE = new LocationViewModelDefinition();

    public LocationViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LocationViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the repository-backed definitions, this one needs only the Application, looked up
        // by class with no qualifier; the parameters holder is not read.
        return new LocationViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
