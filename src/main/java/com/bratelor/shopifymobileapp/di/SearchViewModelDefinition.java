/*
 * Builds a SearchViewModel for Koin by resolving a SearchaniseRepository and a ShopifyRepository
 * from the calling Scope and passing them, in that order, to a new view model per call. The
 * ParametersHolder must be non-null but is unused.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class SearchViewModelDefinition extends Lambda<SearchViewModel> implements Function2<Scope, ParametersHolder, SearchViewModel> {
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SearchViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Order follows SearchViewModel's constructor, Searchanise first and Shopify second; a
        // type undefined in the scope makes Koin's get throw before the view model exists.
        return new SearchViewModel((SearchaniseRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SearchaniseRepository.class), null, null), (ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
