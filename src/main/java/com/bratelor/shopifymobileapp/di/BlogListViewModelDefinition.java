/*
 * Builds BlogListViewModel for Koin from the default ShopifyRepository binding.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * With nothing captured, the shared INSTANCE serves every request; super(2) records the
 * two-argument arity.
 */
final class BlogListViewModelDefinition extends Lambda<BlogListViewModel> implements Function2<Scope, ParametersHolder, BlogListViewModel> {
    public static final BlogListViewModelDefinition INSTANCE = new BlogListViewModelDefinition();

    public BlogListViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BlogListViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Both null checks run before the lookup, so a null scope throws first.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier selects the unqualified binding, and Koin throws when none is
        // registered; the holder is not consulted.
        return new BlogListViewModel((ShopifyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
