/*
 * Koin definition lambda that builds a DaoProvider. It resolves the unqualified DatabaseProvider
 * from the scope it is called on and passes it to the constructor, and DatabaseModuleDeclaration
 * hands INSTANCE to the DaoProvider bean definition.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import kotlin.jvm.functions.Function2;

final class DaoProviderDefinition extends Lambda<DaoProvider> implements Function2<Scope, ParametersHolder, DaoProvider> {
    /**
     * Has no fields, so this one object can serve as the provider for every lookup.
     */
    public static final DaoProviderDefinition INSTANCE = new DaoProviderDefinition();

    public DaoProviderDefinition() {
        // The arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    public final DaoProvider invoke(Scope single, ParametersHolder it) {
        // A null argument fails here, before DatabaseProvider is looked up.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built on the DatabaseProvider registered in databaseModule. Both are Single, so one
        // DaoProvider wraps that one DatabaseProvider for every caller.
        return new DaoProvider((DatabaseProvider) single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
    }
}
