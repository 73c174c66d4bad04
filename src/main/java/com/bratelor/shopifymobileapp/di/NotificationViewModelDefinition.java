/*
 * Builds a NotificationViewModel for Koin: invoke resolves a HulkAppsRepository from the given
 * Scope by class, with no qualifier and no parameters, and hands it to a new view model on each
 * call.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class NotificationViewModelDefinition extends Lambda<NotificationViewModel> implements Function2<Scope, ParametersHolder, NotificationViewModel> {
    public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final NotificationViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no HulkAppsRepository definition, Koin's get throws here and no view
        // model is created.
        return new NotificationViewModel((HulkAppsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(HulkAppsRepository.class), null, null));
    }
}
