/*
 * Koin provider for SwellRewardsRepository, built from the Gson and SharedPreferences that the
 * calling scope resolves, with no qualifier on either lookup.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;

import com.google.gson.Gson;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SwellRewardsRepositoryDefinition extends Lambda<SwellRewardsRepository> implements Function2<Scope, ParametersHolder, SwellRewardsRepository> {
    /**
     * RepositoryModuleDeclaration references this as the repository's provider.
     */
    public static final SwellRewardsRepositoryDefinition INSTANCE = new SwellRewardsRepositoryDefinition();

    public SwellRewardsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final SwellRewardsRepository invoke(Scope single, ParametersHolder it) {
        // A null scope stops here with a NullPointerException, and nothing is resolved.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because a SingleInstanceFactory holds this definition, a failed first lookup leaves
        // nothing cached, and the next request runs this again.
        return new SwellRewardsRepository((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
