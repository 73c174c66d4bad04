/*
 * Builds a BodyHtmlDescriptionViewModel for the dependency container: invoke takes the resolving
 * scope and the call's parameters, fails fast if either is null, then constructs the view model
 * around the ShopifyRepository that scope supplies.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class BodyHtmlDescriptionViewModelDefinition extends Lambda<BodyHtmlDescriptionViewModel> implements Function2<Scope, ParametersHolder, BodyHtmlDescriptionViewModel> {
    /**
     * One stateless shared instance; invoke keeps no state between calls, so it can serve any
     * number of lookups.
     */
    public static final BodyHtmlDescriptionViewModelDefinition INSTANCE = new BodyHtmlDescriptionViewModelDefinition();

    public BodyHtmlDescriptionViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BodyHtmlDescriptionViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BodyHtmlDescriptionViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
