/*
 * Builds a ShoppingCartViewModel for Koin, resolving a ShopifyRepository and then a
 * LogBaseIORepository from the calling Scope by class and passing both to the constructor.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.LogBaseIORepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class ShoppingCartViewModelDefinition extends Lambda<ShoppingCartViewModel> implements Function2<Scope, ParametersHolder, ShoppingCartViewModel> {
    public static final ShoppingCartViewModelDefinition INSTANCE = new ShoppingCartViewModelDefinition();

    public ShoppingCartViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ShoppingCartViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new view model is created on every invocation; the repositories are whatever the
        // scope's definitions return, so whether they are shared depends on how those types are
        // registered.
        return new ShoppingCartViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null), (LogBaseIORepository) viewModel.get(Reflection.getOrCreateKotlinClass(LogBaseIORepository.class), null, null));
    }
}
