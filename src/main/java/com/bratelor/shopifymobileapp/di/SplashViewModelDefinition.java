/*
 * Koin provider for SplashViewModel, registered as a Factory in ViewModelModuleDeclaration, so
 * every lookup runs invoke and yields a new view model.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class SplashViewModelDefinition extends Lambda<SplashViewModel> implements Function2<Scope, ParametersHolder, SplashViewModel> {
    public static final SplashViewModelDefinition INSTANCE = new SplashViewModelDefinition();

    public SplashViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SplashViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Its only dependency, AppDetailsRepository, is the Singleton from
        // RepositoryModuleDeclaration, so all splash view models share it. If that module isn't
        // loaded, Koin throws at this lookup.
        return new SplashViewModel((AppDetailsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AppDetailsRepository.class), null, null));
    }
}
