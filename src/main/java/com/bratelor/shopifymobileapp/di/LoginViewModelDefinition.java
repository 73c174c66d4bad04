/*
 * Builds a LoginViewModel for Koin: invoke takes the resolving Scope and a ParametersHolder it
 * does not use, asks the scope for a ShopifyRepository by class alone, and returns a new view
 * model around it. The stateless INSTANCE can be shared by every registration.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class LoginViewModelDefinition extends Lambda<LoginViewModel> implements Function2<Scope, ParametersHolder, LoginViewModel> {
    public static final LoginViewModelDefinition INSTANCE = new LoginViewModelDefinition();

    public LoginViewModelDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LoginViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoginViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
