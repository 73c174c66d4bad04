/*
 * Declaration block for a Koin Module whose body only checks that the module it receives is
 * non-null, so applying it leaves the module empty.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class ShopifyModuleDeclaration extends Lambda implements Function1 {
    public static final ShopifyModuleDeclaration INSTANCE = new ShopifyModuleDeclaration();

    public ShopifyModuleDeclaration() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Casts to Module, so any other argument throws ClassCastException; Unit satisfies
        // Function1's return.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Registers nothing yet: no class of the app is injected under this module.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
    }
}
