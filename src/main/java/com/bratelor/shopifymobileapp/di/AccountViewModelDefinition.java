/*
 * Builds an AccountViewModel for the dependency container: invoke takes the resolving scope and
 * the call's parameters, checks both are non-null, and builds the view model from the
 * ShopifyRepository that scope resolves.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.account.AccountViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class AccountViewModelDefinition extends Lambda<AccountViewModel> implements Function2<Scope, ParametersHolder, AccountViewModel> {
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AccountViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up by its class alone, with no qualifier or parameters; the
        // holder passed in is never read.
        return new AccountViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
