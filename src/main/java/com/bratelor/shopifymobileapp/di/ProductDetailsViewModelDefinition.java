/*
 * Wires a ProductDetailsViewModel for Koin from six repositories, each resolved from the same
 * calling Scope by class with no qualifier or parameters. invoke performs the six lookups in
 * constructor order and builds a new view model from the results; the ParametersHolder is only
 * null-checked. The stateless INSTANCE is the object to register.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository;
import com.bratelor.shopifymobileapp.repository.repositories.KiwiRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class ProductDetailsViewModelDefinition extends Lambda<ProductDetailsViewModel> implements Function2<Scope, ParametersHolder, ProductDetailsViewModel> {
    public static final ProductDetailsViewModelDefinition INSTANCE = new ProductDetailsViewModelDefinition();

    public ProductDetailsViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProductDetailsViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the lookups run Shopify, YotPo, JudgeMe,
        // StampedIO, HulkApps, then Kiwi; if one of them is undefined in the scope, Koin's get
        // throws and the later ones are never resolved. Adding a constructor parameter means
        // adding a matching get at the same position.
        return new ProductDetailsViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null), (YotPoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(YotPoRepository.class), null, null), (JudgeMeRepository) viewModel.get(Reflection.getOrCreateKotlinClass(JudgeMeRepository.class), null, null), (StampedIORepository) viewModel.get(Reflection.getOrCreateKotlinClass(StampedIORepository.class), null, null), (HulkAppsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(HulkAppsRepository.class), null, null), (KiwiRepository) viewModel.get(Reflection.getOrCreateKotlinClass(KiwiRepository.class), null, null));
    }
}
