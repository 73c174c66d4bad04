/*
 * Koin definition lambda that builds an OrderTrackerViewModel from the HulkAppsRepository bound
 * without a qualifier in the calling scope.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Captures nothing, so one static INSTANCE serves every request.
 */
final class OrderTrackerViewModelDefinition extends Lambda<OrderTrackerViewModel> implements Function2<Scope, ParametersHolder, OrderTrackerViewModel> {
    public static final OrderTrackerViewModelDefinition INSTANCE = new OrderTrackerViewModelDefinition();

    public OrderTrackerViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderTrackerViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws here if no unqualified HulkAppsRepository is registered. Caller-supplied
        // parameters are never read.
        return new OrderTrackerViewModel((HulkAppsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(HulkAppsRepository.class), null, null));
    }
}
