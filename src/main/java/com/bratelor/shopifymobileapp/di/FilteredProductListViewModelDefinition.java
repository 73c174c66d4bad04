/*
 * Builds a FilteredProductListViewModel for the dependency container: invoke takes the resolving
 * scope and the call's parameters, fails fast if either is null, and hands the view model the
 * ShopifyRepository the scope resolves.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class FilteredProductListViewModelDefinition extends Lambda<FilteredProductListViewModel> implements Function2<Scope, ParametersHolder, FilteredProductListViewModel> {
    public static final FilteredProductListViewModelDefinition INSTANCE = new FilteredProductListViewModelDefinition();

    public FilteredProductListViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FilteredProductListViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh view model comes from every call; the repository it receives is whatever
        // instance the scope returns for that class, with no qualifier.
        return new FilteredProductListViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
