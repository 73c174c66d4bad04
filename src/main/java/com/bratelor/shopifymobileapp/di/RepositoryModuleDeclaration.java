/*
 * Fills a Koin Module with fourteen repository definitions. For each repository it pairs the
 * stateless provider object from that repository's Definition class with a BeanDefinition in the
 * root scope, and stores it under that type's index key inside a SingleInstanceFactory. Nothing is
 * created while the module is built. Each repository is constructed on the first lookup of its
 * type, and the cached object is handed out afterwards, so every view model that asks for
 * ShopifyRepository, for example, receives the same instance. The generic invoke(Object) only
 * casts and forwards to invoke(Module), where all the registration happens.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.repository.repositories.AdvancedWishListRepository;
import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;
import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository;
import com.bratelor.shopifymobileapp.repository.repositories.KiwiRepository;
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;
import com.bratelor.shopifymobileapp.repository.repositories.LogBaseIORepository;
import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Implements Function1 raw, so generic callers reach invoke(Object); the typed invoke(Module)
 * holds the work.
 */
final class RepositoryModuleDeclaration extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every module build.
     */
    public static final RepositoryModuleDeclaration INSTANCE = new RepositoryModuleDeclaration();

    public RepositoryModuleDeclaration() {
        // Arity 1: the single Module argument.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The cast throws ClassCastException if anything other than a Module is passed; Unit is
        // returned because Function1 must yield a value.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Registers every repository as Single; each takes the Gson and SharedPreferences of applicationModule.
     */
    public final void invoke(Module module) {
        // A null module fails with NullPointerException before any mapping is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each block below follows the same four steps: take the provider, set the kind, build the
        // BeanDefinition, save the mapping. Adding a repository means copying all four with the
        // new provider and class.
        AppDetailsRepositoryDefinition provider = AppDetailsRepositoryDefinition.INSTANCE;
        // Kind.Singleton only describes the definition; the caching itself comes from the
        // SingleInstanceFactory chosen in the saveMapping call, so the two must be changed
        // together.
        Kind kind = Kind.Singleton;
        // Arguments in order: the root scope qualifier, so the repository is visible from every
        // scope; the class as primary type; no qualifier; the provider; the kind; and no secondary
        // types, so the repository is found only under its own class, not under a supertype or
        // interface.
        BeanDefinition beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDetailsRepository.class), null, provider, kind, CollectionsKt.emptyList());
        // The key joins the primary type, the absent qualifier and the scope qualifier. With
        // allowOverride false, a second definition with the same key in this module makes Koin
        // throw instead of replacing the first.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition), false);
        // ShopifyRepository is requested by the search, product list and shopping cart view
        // models, so all three receive this one cached instance.
        ShopifyRepositoryDefinition provider2 = ShopifyRepositoryDefinition.INSTANCE;
        Kind kind2 = Kind.Singleton;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, provider2, kind2, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, beanDefinition2.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition2), false);
        // LimeSpotRepository is the second lookup ProductListViewModel makes, after
        // ShopifyRepository.
        LimeSpotRepositoryDefinition provider3 = LimeSpotRepositoryDefinition.INSTANCE;
        Kind kind3 = Kind.Singleton;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LimeSpotRepository.class), null, provider3, kind3, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, beanDefinition3.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition3), false);
        EmailMarketingRepositoryDefinition provider4 = EmailMarketingRepositoryDefinition.INSTANCE;
        Kind kind4 = Kind.Singleton;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmailMarketingRepository.class), null, provider4, kind4, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, beanDefinition4.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition4), false);
        SwellRewardsRepositoryDefinition provider5 = SwellRewardsRepositoryDefinition.INSTANCE;
        Kind kind5 = Kind.Singleton;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SwellRewardsRepository.class), null, provider5, kind5, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition5.getPrimaryType(), null, beanDefinition5.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition5), false);
        // SearchaniseRepository is the first lookup SearchViewModel makes, so a failure here keeps
        // its ShopifyRepository from being resolved.
        SearchaniseRepositoryDefinition provider6 = SearchaniseRepositoryDefinition.INSTANCE;
        Kind kind6 = Kind.Singleton;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchaniseRepository.class), null, provider6, kind6, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition6.getPrimaryType(), null, beanDefinition6.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition6), false);
        YotPoRepositoryDefinition provider7 = YotPoRepositoryDefinition.INSTANCE;
        Kind kind7 = Kind.Singleton;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(YotPoRepository.class), null, provider7, kind7, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition7.getPrimaryType(), null, beanDefinition7.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition7), false);
        JudgeMeRepositoryDefinition provider8 = JudgeMeRepositoryDefinition.INSTANCE;
        Kind kind8 = Kind.Singleton;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(JudgeMeRepository.class), null, provider8, kind8, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition8.getPrimaryType(), null, beanDefinition8.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition8), false);
        StampedIORepositoryDefinition provider9 = StampedIORepositoryDefinition.INSTANCE;
        Kind kind9 = Kind.Singleton;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StampedIORepository.class), null, provider9, kind9, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition9.getPrimaryType(), null, beanDefinition9.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition9), false);
        HulkAppsRepositoryDefinition provider10 = HulkAppsRepositoryDefinition.INSTANCE;
        Kind kind10 = Kind.Singleton;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HulkAppsRepository.class), null, provider10, kind10, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition10.getPrimaryType(), null, beanDefinition10.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition10), false);
        GoogleRepositoryDefinition provider11 = GoogleRepositoryDefinition.INSTANCE;
        Kind kind11 = Kind.Singleton;
        BeanDefinition beanDefinition11 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GoogleRepository.class), null, provider11, kind11, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition11.getPrimaryType(), null, beanDefinition11.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition11), false);
        AdvancedWishListRepositoryDefinition provider12 = AdvancedWishListRepositoryDefinition.INSTANCE;
        Kind kind12 = Kind.Singleton;
        BeanDefinition beanDefinition12 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdvancedWishListRepository.class), null, provider12, kind12, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition12.getPrimaryType(), null, beanDefinition12.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition12), false);
        // LogBaseIORepository is the second dependency of ShoppingCartViewModel.
        LogBaseIORepositoryDefinition provider13 = LogBaseIORepositoryDefinition.INSTANCE;
        Kind kind13 = Kind.Singleton;
        BeanDefinition beanDefinition13 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LogBaseIORepository.class), null, provider13, kind13, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition13.getPrimaryType(), null, beanDefinition13.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition13), false);
        // Registration order has no effect on resolution, because the mappings are consulted only
        // when a repository is first requested; KiwiRepository, saved last, is as reachable as the
        // first.
        KiwiRepositoryDefinition provider14 = KiwiRepositoryDefinition.INSTANCE;
        Kind kind14 = Kind.Singleton;
        BeanDefinition beanDefinition14 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(KiwiRepository.class), null, provider14, kind14, CollectionsKt.emptyList());
        // A block that pairs the wrong provider with a class surfaces only as a ClassCastException
        // at the consumer's cast, since BeanDefinition does not check that the provider's result
        // matches the primary type.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition14.getPrimaryType(), null, beanDefinition14.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition14), false);
    }
}
