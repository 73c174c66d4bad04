/*
 * Registers four database beans in a Koin module: DatabaseProvider, DaoProvider, CartContract and
 * RecentlyViewedProductsContract. Each stateless definition lambda is wrapped in a root-scoped
 * Singleton BeanDefinition, keyed by its type with no qualifier, and saved with a
 * SingleInstanceFactory. The untyped invoke(Object) is the Function1 entry point, and it casts to
 * Module before delegating to invoke(Module). SingleInstanceFactory builds each instance at its
 * first lookup, so the order of saveMapping calls does not fix the order of construction; the
 * lambdas' own get calls do.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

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

/**
 * The raw Function1 type is why the bridge invoke(Object) below exists next to the typed overload.
 */
final class DatabaseModuleDeclaration extends Lambda implements Function1 {
    public static final DatabaseModuleDeclaration INSTANCE = new DatabaseModuleDeclaration();

    public DatabaseModuleDeclaration() {
        // The arity is 1, for the Module argument.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Anything other than a Module fails the cast with ClassCastException.
        invoke((Module) module);
        // Function1 must return a value, and Unit.INSTANCE is Kotlin's unit result.
        return Unit.INSTANCE;
    }

    /**
     * Registers a chain of Singles: DatabaseProvider feeds DaoProvider, which feeds CartContract
     * and RecentlyViewedProductsContract. Each provider asks only for the link before it.
     */
    public final void invoke(Module module) {
        // A null module fails here, before any mapping is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DatabaseProviderDefinition provider = DatabaseProviderDefinition.INSTANCE;
        Kind kind = Kind.Singleton;
        // The null qualifier means a plain get(DatabaseProvider) finds it. The empty
        // secondary-type list means only the exact class resolves to this bean, not a supertype.
        BeanDefinition beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, provider, kind, CollectionsKt.emptyList());
        // The key combines primary type, null qualifier and root scope qualifier, the same triple
        // an unqualified root lookup uses. The false argument is the allow-override flag, so this
        // mapping does not replace an existing one with the same key.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition), false);
        DaoProviderDefinition provider2 = DaoProviderDefinition.INSTANCE;
        // Must stay Single. As Factory, each lookup would build a new DaoProvider, and the two
        // contracts would no longer share one.
        Kind kind2 = Kind.Singleton;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DaoProvider.class), null, provider2, kind2, CollectionsKt.emptyList());
        // The key pattern is the same as for DatabaseProvider, so DaoProviderDefinition's
        // unqualified get of DatabaseProvider matches the mapping above.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, beanDefinition2.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition2), false);
        CartContractDefinition provider3 = CartContractDefinition.INSTANCE;
        // Both contracts are Single, so the cart held by one caller is the same object every other
        // caller receives.
        Kind kind3 = Kind.Singleton;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartContract.class), null, provider3, kind3, CollectionsKt.emptyList());
        // Registered like the others, so CartContract can only be fetched by its exact class and
        // with no qualifier.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, beanDefinition3.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition3), false);
        RecentlyViewedProductsContractDefinition provider4 = RecentlyViewedProductsContractDefinition.INSTANCE;
        Kind kind4 = Kind.Singleton;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecentlyViewedProductsContract.class), null, provider4, kind4, CollectionsKt.emptyList());
        // This is the last mapping. Adding a bean here means repeating the BeanDefinition and
        // saveMapping pair with its own type.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, beanDefinition4.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition4), false);
    }
}
