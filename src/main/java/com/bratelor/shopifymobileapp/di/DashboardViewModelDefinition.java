/*
 * Builds a DashboardViewModel for the dependency container from the four repositories the given
 * scope resolves, after rejecting a null scope or parameters holder.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.AdvancedWishListRepository;
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class DashboardViewModelDefinition extends Lambda<DashboardViewModel> implements Function2<Scope, ParametersHolder, DashboardViewModel> {
    public static final DashboardViewModelDefinition INSTANCE = new DashboardViewModelDefinition();

    public DashboardViewModelDefinition() {
        // Lambda's arity of 2 matches the scope and parameters holder that invoke takes.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final DashboardViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repositories are resolved one after another in the constructor's argument order,
        // each by class with no qualifier or parameters; the first one the scope can't supply
        // stops the build, so no partly built view model is returned.
        return new DashboardViewModel((LimeSpotRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LimeSpotRepository.class), null, null), (EmailMarketingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(EmailMarketingRepository.class), null, null), (SwellRewardsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SwellRewardsRepository.class), null, null), (AdvancedWishListRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AdvancedWishListRepository.class), null, null));
    }
}
