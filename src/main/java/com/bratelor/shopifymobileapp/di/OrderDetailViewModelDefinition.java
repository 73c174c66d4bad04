/*
 * Supplies Koin with OrderDetailViewModel instances: the ShopifyRepository is looked up in the
 * calling Scope by type only and passed to the constructor. The shared INSTANCE carries no state
 * between calls.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class OrderDetailViewModelDefinition extends Lambda<OrderDetailViewModel> implements Function2<Scope, ParametersHolder, OrderDetailViewModel> {
    public static final OrderDetailViewModelDefinition INSTANCE = new OrderDetailViewModelDefinition();

    public OrderDetailViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderDetailViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Both arguments are null-checked before use, so a null from the caller fails here rather
        // than inside the lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OrderDetailViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
