/*
 * Fills a Koin Module with nineteen view model definitions. Each is built from the stateless
 * INSTANCE of its Definition class, placed in the root scope and saved in a
 * FactoryInstanceFactory. Because a factory calls its provider on every lookup, each request
 * builds a new view model, while the repositories those providers pull in are
 * RepositoryModuleDeclaration's Singletons and are shared across view models. Registration creates
 * nothing, so a missing dependency surfaces only when a view model needing it is requested. The
 * generic invoke(Object) forwards to the typed invoke(Module).
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bratelor.shopifymobileapp.ui.account.AccountViewModel;
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel;
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel;
import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel;
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutViewModel;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel;
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel;
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationViewModel;
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailViewModel;
import com.bratelor.shopifymobileapp.ui.orders.OrderViewModel;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel;
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel;
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel;
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Raw Function1: generic callers reach invoke(Object), which delegates to invoke(Module).
 */
final class ViewModelModuleDeclaration extends Lambda implements Function1 {
    /**
     * Shared instance; the lambda holds no state.
     */
    public static final ViewModelModuleDeclaration INSTANCE = new ViewModelModuleDeclaration();

    public ViewModelModuleDeclaration() {
        // Arity 1 for the Module argument.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // A non-Module argument throws ClassCastException; Unit is returned because Function1
        // requires a value.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Registers every view model as Factory: each screen gets its own.
     */
    public final void invoke(Module module) {
        // A null module fails with NullPointerException before any definition is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // SplashViewModel's provider resolves AppDetailsRepository only when it is invoked, so a
        // missing repository definition surfaces only when SplashViewModel is requested, not here.
        SplashViewModelDefinition provider = SplashViewModelDefinition.INSTANCE;
        // Kind.Factory records the intent; the per-lookup behavior comes from
        // FactoryInstanceFactory in the saveMapping call, so changing one without the other leaves
        // the kind and the actual caching disagreeing.
        Kind kind = Kind.Factory;
        // The root scope qualifier makes the definition resolvable from any scope. The null
        // qualifier and the empty secondary-type list mean it is found only as its exact class,
        // without a name.
        BeanDefinition beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, provider, kind, CollectionsKt.emptyList());
        // The index key combines the class, the absent qualifier and the scope qualifier. With
        // allowOverride false, registering the same view model twice in this module throws rather
        // than replacing it.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition), false);
        DashboardViewModelDefinition provider2 = DashboardViewModelDefinition.INSTANCE;
        Kind kind2 = Kind.Factory;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, provider2, kind2, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, beanDefinition2.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition2), false);
        // SearchViewModel resolves SearchaniseRepository and then ShopifyRepository; both are
        // Singletons, so two search view models built here hold the same repositories.
        SearchViewModelDefinition provider3 = SearchViewModelDefinition.INSTANCE;
        Kind kind3 = Kind.Factory;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, provider3, kind3, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, beanDefinition3.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition3), false);
        // ProductListViewModel needs ShopifyRepository and LimeSpotRepository, both Singletons, so
        // product lists share them with the other view models that use them.
        ProductListViewModelDefinition provider4 = ProductListViewModelDefinition.INSTANCE;
        Kind kind4 = Kind.Factory;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProductListViewModel.class), null, provider4, kind4, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, beanDefinition4.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition4), false);
        // From here the blocks repeat the same four statements with other providers; adding a view
        // model means copying them and changing the provider and the class together.
        ProductDetailsViewModelDefinition provider5 = ProductDetailsViewModelDefinition.INSTANCE;
        Kind kind5 = Kind.Factory;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class), null, provider5, kind5, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition5.getPrimaryType(), null, beanDefinition5.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition5), false);
        AddressViewModelDefinition provider6 = AddressViewModelDefinition.INSTANCE;
        Kind kind6 = Kind.Factory;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, provider6, kind6, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition6.getPrimaryType(), null, beanDefinition6.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition6), false);
        CheckoutViewModelDefinition provider7 = CheckoutViewModelDefinition.INSTANCE;
        Kind kind7 = Kind.Factory;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, provider7, kind7, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition7.getPrimaryType(), null, beanDefinition7.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition7), false);
        // Changing the class passed to getOrCreateKotlinClass without changing the provider stores
        // a mapping whose key and product differ. Koin does not compare them, so the mismatch
        // shows up as a ClassCastException where the view model is cast.
        LoginViewModelDefinition provider8 = LoginViewModelDefinition.INSTANCE;
        Kind kind8 = Kind.Factory;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, provider8, kind8, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition8.getPrimaryType(), null, beanDefinition8.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition8), false);
        BodyHtmlDescriptionViewModelDefinition provider9 = BodyHtmlDescriptionViewModelDefinition.INSTANCE;
        Kind kind9 = Kind.Factory;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BodyHtmlDescriptionViewModel.class), null, provider9, kind9, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition9.getPrimaryType(), null, beanDefinition9.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition9), false);
        OrderTrackerViewModelDefinition provider10 = OrderTrackerViewModelDefinition.INSTANCE;
        Kind kind10 = Kind.Factory;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderTrackerViewModel.class), null, provider10, kind10, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition10.getPrimaryType(), null, beanDefinition10.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition10), false);
        BlogListViewModelDefinition provider11 = BlogListViewModelDefinition.INSTANCE;
        Kind kind11 = Kind.Factory;
        BeanDefinition beanDefinition11 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BlogListViewModel.class), null, provider11, kind11, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition11.getPrimaryType(), null, beanDefinition11.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition11), false);
        OrderViewModelDefinition provider12 = OrderViewModelDefinition.INSTANCE;
        Kind kind12 = Kind.Factory;
        BeanDefinition beanDefinition12 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderViewModel.class), null, provider12, kind12, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition12.getPrimaryType(), null, beanDefinition12.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition12), false);
        NotificationViewModelDefinition provider13 = NotificationViewModelDefinition.INSTANCE;
        Kind kind13 = Kind.Factory;
        BeanDefinition beanDefinition13 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, provider13, kind13, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition13.getPrimaryType(), null, beanDefinition13.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition13), false);
        OrderDetailViewModelDefinition provider14 = OrderDetailViewModelDefinition.INSTANCE;
        Kind kind14 = Kind.Factory;
        BeanDefinition beanDefinition14 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class), null, provider14, kind14, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition14.getPrimaryType(), null, beanDefinition14.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition14), false);
        WishListViewModelDefinition provider15 = WishListViewModelDefinition.INSTANCE;
        Kind kind15 = Kind.Factory;
        BeanDefinition beanDefinition15 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WishListViewModel.class), null, provider15, kind15, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition15.getPrimaryType(), null, beanDefinition15.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition15), false);
        AccountViewModelDefinition provider16 = AccountViewModelDefinition.INSTANCE;
        Kind kind16 = Kind.Factory;
        BeanDefinition beanDefinition16 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, provider16, kind16, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition16.getPrimaryType(), null, beanDefinition16.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition16), false);
        FilteredProductListViewModelDefinition provider17 = FilteredProductListViewModelDefinition.INSTANCE;
        Kind kind17 = Kind.Factory;
        BeanDefinition beanDefinition17 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FilteredProductListViewModel.class), null, provider17, kind17, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition17.getPrimaryType(), null, beanDefinition17.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition17), false);
        // ShoppingCartViewModel resolves ShopifyRepository before LogBaseIORepository; since both
        // are Singletons, the cart view model uses the same ShopifyRepository as search and
        // product list.
        ShoppingCartViewModelDefinition provider18 = ShoppingCartViewModelDefinition.INSTANCE;
        Kind kind18 = Kind.Factory;
        BeanDefinition beanDefinition18 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class), null, provider18, kind18, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition18.getPrimaryType(), null, beanDefinition18.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition18), false);
        // Registration order has no effect on lookup: LocationViewModel, saved last, resolves just
        // like the first, because the mappings are consulted only when a view model is requested.
        LocationViewModelDefinition provider19 = LocationViewModelDefinition.INSTANCE;
        Kind kind19 = Kind.Factory;
        BeanDefinition beanDefinition19 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, provider19, kind19, CollectionsKt.emptyList());
        // When this returns, the module holds nineteen factory mappings; each provider runs later,
        // once per lookup.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition19.getPrimaryType(), null, beanDefinition19.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition19), false);
    }
}
