/*
 * Builds an AddressViewModel for the dependency container from two repositories that the given
 * scope resolves; invoke rejects a null scope or parameters holder before any lookup.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class AddressViewModelDefinition extends Lambda<AddressViewModel> implements Function2<Scope, ParametersHolder, AddressViewModel> {
    public static final AddressViewModelDefinition INSTANCE = new AddressViewModelDefinition();

    public AddressViewModelDefinition() {
        // Lambda records an arity of 2, the scope and the parameters holder taken by invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AddressViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Shopify repository is resolved before the Google one, matching the constructor's
        // argument order; both are found by class with no qualifier.
        return new AddressViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null), (GoogleRepository) viewModel.get(Reflection.getOrCreateKotlinClass(GoogleRepository.class), null, null));
    }
}
