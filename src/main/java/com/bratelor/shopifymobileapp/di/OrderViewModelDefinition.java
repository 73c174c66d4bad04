/*
 * Koin definition lambda that builds an OrderViewModel from the ShopifyRepository bound without a
 * qualifier in the calling scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.orders.OrderViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
final class OrderViewModelDefinition extends Lambda<OrderViewModel> implements Function2<Scope, ParametersHolder, OrderViewModel> {
    public static final OrderViewModelDefinition INSTANCE = new OrderViewModelDefinition();

    public OrderViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing unqualified ShopifyRepository binding makes this lookup throw. The
        // ParametersHolder has no effect on the result.
        return new OrderViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
