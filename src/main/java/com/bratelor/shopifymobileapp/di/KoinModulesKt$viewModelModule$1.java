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

final class KoinModulesKt$viewModelModule$1 extends Lambda implements Function1 {
    public static final KoinModulesKt$viewModelModule$1 INSTANCE = new KoinModulesKt$viewModelModule$1();

    public KoinModulesKt$viewModelModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Registers every view model as Factory: each screen gets its own.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        KoinModulesKt$viewModelModule$1$1 provider = KoinModulesKt$viewModelModule$1$1.INSTANCE;
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, provider, kind, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition), false);
        KoinModulesKt$viewModelModule$1$2 provider2 = KoinModulesKt$viewModelModule$1$2.INSTANCE;
        Kind kind2 = Kind.Factory;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, provider2, kind2, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, beanDefinition2.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition2), false);
        KoinModulesKt$viewModelModule$1$3 provider3 = KoinModulesKt$viewModelModule$1$3.INSTANCE;
        Kind kind3 = Kind.Factory;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, provider3, kind3, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, beanDefinition3.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition3), false);
        KoinModulesKt$viewModelModule$1$4 provider4 = KoinModulesKt$viewModelModule$1$4.INSTANCE;
        Kind kind4 = Kind.Factory;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProductListViewModel.class), null, provider4, kind4, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, beanDefinition4.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition4), false);
        KoinModulesKt$viewModelModule$1$5 provider5 = KoinModulesKt$viewModelModule$1$5.INSTANCE;
        Kind kind5 = Kind.Factory;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class), null, provider5, kind5, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition5.getPrimaryType(), null, beanDefinition5.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition5), false);
        KoinModulesKt$viewModelModule$1$6 provider6 = KoinModulesKt$viewModelModule$1$6.INSTANCE;
        Kind kind6 = Kind.Factory;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, provider6, kind6, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition6.getPrimaryType(), null, beanDefinition6.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition6), false);
        KoinModulesKt$viewModelModule$1$7 provider7 = KoinModulesKt$viewModelModule$1$7.INSTANCE;
        Kind kind7 = Kind.Factory;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, provider7, kind7, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition7.getPrimaryType(), null, beanDefinition7.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition7), false);
        KoinModulesKt$viewModelModule$1$8 provider8 = KoinModulesKt$viewModelModule$1$8.INSTANCE;
        Kind kind8 = Kind.Factory;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, provider8, kind8, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition8.getPrimaryType(), null, beanDefinition8.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition8), false);
        KoinModulesKt$viewModelModule$1$9 provider9 = KoinModulesKt$viewModelModule$1$9.INSTANCE;
        Kind kind9 = Kind.Factory;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BodyHtmlDescriptionViewModel.class), null, provider9, kind9, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition9.getPrimaryType(), null, beanDefinition9.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition9), false);
        KoinModulesKt$viewModelModule$1$10 provider10 = KoinModulesKt$viewModelModule$1$10.INSTANCE;
        Kind kind10 = Kind.Factory;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderTrackerViewModel.class), null, provider10, kind10, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition10.getPrimaryType(), null, beanDefinition10.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition10), false);
        KoinModulesKt$viewModelModule$1$11 provider11 = KoinModulesKt$viewModelModule$1$11.INSTANCE;
        Kind kind11 = Kind.Factory;
        BeanDefinition beanDefinition11 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BlogListViewModel.class), null, provider11, kind11, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition11.getPrimaryType(), null, beanDefinition11.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition11), false);
        KoinModulesKt$viewModelModule$1$12 provider12 = KoinModulesKt$viewModelModule$1$12.INSTANCE;
        Kind kind12 = Kind.Factory;
        BeanDefinition beanDefinition12 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderViewModel.class), null, provider12, kind12, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition12.getPrimaryType(), null, beanDefinition12.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition12), false);
        KoinModulesKt$viewModelModule$1$13 provider13 = KoinModulesKt$viewModelModule$1$13.INSTANCE;
        Kind kind13 = Kind.Factory;
        BeanDefinition beanDefinition13 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, provider13, kind13, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition13.getPrimaryType(), null, beanDefinition13.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition13), false);
        KoinModulesKt$viewModelModule$1$14 provider14 = KoinModulesKt$viewModelModule$1$14.INSTANCE;
        Kind kind14 = Kind.Factory;
        BeanDefinition beanDefinition14 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class), null, provider14, kind14, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition14.getPrimaryType(), null, beanDefinition14.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition14), false);
        KoinModulesKt$viewModelModule$1$15 provider15 = KoinModulesKt$viewModelModule$1$15.INSTANCE;
        Kind kind15 = Kind.Factory;
        BeanDefinition beanDefinition15 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WishListViewModel.class), null, provider15, kind15, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition15.getPrimaryType(), null, beanDefinition15.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition15), false);
        KoinModulesKt$viewModelModule$1$16 provider16 = KoinModulesKt$viewModelModule$1$16.INSTANCE;
        Kind kind16 = Kind.Factory;
        BeanDefinition beanDefinition16 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, provider16, kind16, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition16.getPrimaryType(), null, beanDefinition16.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition16), false);
        KoinModulesKt$viewModelModule$1$17 provider17 = KoinModulesKt$viewModelModule$1$17.INSTANCE;
        Kind kind17 = Kind.Factory;
        BeanDefinition beanDefinition17 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FilteredProductListViewModel.class), null, provider17, kind17, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition17.getPrimaryType(), null, beanDefinition17.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition17), false);
        KoinModulesKt$viewModelModule$1$18 provider18 = KoinModulesKt$viewModelModule$1$18.INSTANCE;
        Kind kind18 = Kind.Factory;
        BeanDefinition beanDefinition18 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class), null, provider18, kind18, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition18.getPrimaryType(), null, beanDefinition18.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition18), false);
        KoinModulesKt$viewModelModule$1$19 provider19 = KoinModulesKt$viewModelModule$1$19.INSTANCE;
        Kind kind19 = Kind.Factory;
        BeanDefinition beanDefinition19 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, provider19, kind19, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition19.getPrimaryType(), null, beanDefinition19.getScopeQualifier()), new FactoryInstanceFactory<>(beanDefinition19), false);
    }
}
