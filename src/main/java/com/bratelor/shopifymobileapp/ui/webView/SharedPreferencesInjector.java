/*
 * A no-argument function object that looks up SharedPreferences in the Koin container of a given
 * Android component each time it is invoked. The constructor stores the component, qualifier and
 * parameter supplier, and invoke passes them to Koin's get for the SharedPreferences class.
 */
package com.bratelor.shopifymobileapp.ui.webView;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class SharedPreferencesInjector extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;

    public SharedPreferencesInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Zero is the function's arity, matching Function0.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), this.$qualifier, this.$parameters);
    }
}
