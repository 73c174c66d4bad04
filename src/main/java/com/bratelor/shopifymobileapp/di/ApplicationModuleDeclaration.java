/*
 * Fills a Koin module with the app-level definitions: each one pairs a type with the provider
 * object that creates it and a kind, then is stored under a key made of that type, no qualifier
 * and the root scope. Single kinds keep one instance for the container; the Factory kind builds a
 * new one at each request.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import kotlin.Unit;
import org.koin.core.module.Module;
import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ApplicationModuleDeclaration extends Lambda implements Function1 {
    public static final ApplicationModuleDeclaration INSTANCE = new ApplicationModuleDeclaration();

    public ApplicationModuleDeclaration() {
        super(1);
    }

    /**
     * Bridge for the untyped Function1 interface: casts the argument to Module, runs the typed
     * overload and returns Unit as a Kotlin block must.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Registers SharedPreferences and Gson as Single and ProgressUtil as Factory. The repository
     * providers depend on the first two.
     */
    public final void invoke(Module module) {
        // The check message names the module as the receiver of the declaring block; a null module
        // fails here before anything is stored.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SharedPreferencesDefinition provider = SharedPreferencesDefinition.INSTANCE;
        Kind kind = Kind.Singleton;
        BeanDefinition beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, provider, kind, CollectionsKt.emptyList());
        // The false flag refuses to let this mapping replace one already saved under the same key.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition), false);
        GsonDefinition provider2 = GsonDefinition.INSTANCE;
        Kind kind2 = Kind.Singleton;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), null, provider2, kind2, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, beanDefinition2.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition2), false);
        ProgressUtilDefinition provider3 = ProgressUtilDefinition.INSTANCE;
        // Factory rather than Singleton, so each request gets a fresh ProgressUtil instead of a
        // shared one.
        Kind kind3 = Kind.Factory;
        BeanDefinition factoryDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProgressUtil.class), null, provider3, kind3, CollectionsKt.emptyList());
        // declared with the default options
        module.saveMapping(BeanDefinitionKt.indexKey(factoryDefinition.getPrimaryType(), null, factoryDefinition.getScopeQualifier()), new FactoryInstanceFactory<>(factoryDefinition), false);
    }
}
