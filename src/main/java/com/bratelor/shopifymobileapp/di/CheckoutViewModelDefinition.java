/*
 * Builds a CheckoutViewModel for the dependency container from the ShopifyRepository the given
 * scope resolves, after checking that the scope and parameters holder are non-null.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class CheckoutViewModelDefinition extends Lambda<CheckoutViewModel> implements Function2<Scope, ParametersHolder, CheckoutViewModel> {
    public static final CheckoutViewModelDefinition INSTANCE = new CheckoutViewModelDefinition();

    public CheckoutViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CheckoutViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the class alone, with no qualifier and no parameters; if the scope has
        // no ShopifyRepository, resolution throws and no view model is built.
        return new CheckoutViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
