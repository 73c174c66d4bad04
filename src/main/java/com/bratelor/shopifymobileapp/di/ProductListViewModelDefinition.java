/*
 * Creates a ProductListViewModel for Koin from two repositories resolved by class from the calling
 * Scope. invoke needs no runtime parameters; the ParametersHolder is null-checked and then
 * ignored.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class ProductListViewModelDefinition extends Lambda<ProductListViewModel> implements Function2<Scope, ParametersHolder, ProductListViewModel> {
    public static final ProductListViewModelDefinition INSTANCE = new ProductListViewModelDefinition();

    public ProductListViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProductListViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ShopifyRepository is resolved before LimeSpotRepository, matching the constructor's
        // parameter order; both lookups pass a null qualifier, so each takes the unqualified
        // definition of its type.
        return new ProductListViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null), (LimeSpotRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LimeSpotRepository.class), null, null));
    }
}
