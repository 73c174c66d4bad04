/*
 * Registers one bean in a Koin module: UtilLiveData, built by the stateless UtilLiveDataDefinition
 * and saved as a root-scoped Singleton under an unqualified type key. The untyped invoke(Object)
 * is the Function1 entry point, which casts to Module and delegates to invoke(Module).
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData;

import kotlin.Unit;
import org.koin.core.module.Module;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class FragmentsModuleDeclaration extends Lambda implements Function1 {
    public static final FragmentsModuleDeclaration INSTANCE = new FragmentsModuleDeclaration();

    public FragmentsModuleDeclaration() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Any non-Module argument throws ClassCastException at this cast.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Despite the module's name, it registers no fragments, only UtilLiveData. It is registered as
     * Single, so that one instance is shared across the whole app.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        UtilLiveDataDefinition provider = UtilLiveDataDefinition.INSTANCE;
        Kind kind = Kind.Singleton;
        // With an empty secondary-type list, only a lookup by UtilLiveData itself finds this bean.
        BeanDefinition beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UtilLiveData.class), null, provider, kind, CollectionsKt.emptyList());
        // SingleInstanceFactory builds the instance at its first lookup and not at registration.
        // The false argument keeps this mapping from overriding an existing one with the same key.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition), false);
    }
}
