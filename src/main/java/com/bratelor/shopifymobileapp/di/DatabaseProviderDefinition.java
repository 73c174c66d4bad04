/*
 * Koin definition lambda that builds a DatabaseProvider from the Context resolved in the calling
 * scope. DatabaseModuleDeclaration registers INSTANCE for DatabaseProvider, and
 * DaoProviderDefinition later resolves that bean.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import kotlin.jvm.functions.Function2;

final class DatabaseProviderDefinition extends Lambda<DatabaseProvider> implements Function2<Scope, ParametersHolder, DatabaseProvider> {
    /**
     * Stateless, so one shared object is enough.
     */
    public static final DatabaseProviderDefinition INSTANCE = new DatabaseProviderDefinition();

    public DatabaseProviderDefinition() {
        super(2);
    }

    @Override
    public final DatabaseProvider invoke(Scope single, ParametersHolder it) {
        // A null scope or parameter holder throws here, before Context is resolved.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs a Context registration, which databaseModule itself does not declare. It is
        // Single, so one DatabaseProvider backs the whole chain.
        return new DatabaseProvider((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
