/*
 * Builds a WishListViewModel for Koin from a single AdvancedWishListRepository, looked up by type
 * in the calling Scope with no qualifier or parameters.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.AdvancedWishListRepository;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class WishListViewModelDefinition extends Lambda<WishListViewModel> implements Function2<Scope, ParametersHolder, WishListViewModel> {
    public static final WishListViewModelDefinition INSTANCE = new WishListViewModelDefinition();

    public WishListViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WishListViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ParametersHolder is not consulted, so parameters passed at the injection site have
        // no effect on the created view model.
        return new WishListViewModel((AdvancedWishListRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AdvancedWishListRepository.class), null, null));
    }
}
