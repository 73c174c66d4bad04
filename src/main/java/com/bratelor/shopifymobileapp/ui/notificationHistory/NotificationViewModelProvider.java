/*
 * Resolves NotificationViewModel for an activity through Koin's state view model lookup and serves
 * as the initializer of a Lazy, so the lookup happens on first access. The owner must be a
 * ComponentActivity because invoke casts it, while qualifier and parameters may be null and are
 * passed straight through along with an empty state.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class NotificationViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public NotificationViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner lifecycleOwner = owner;
        Qualifier viewModelQualifier = qualifier;
        Function0 viewModelParameters = parameters;
        // Reflection turns the Java class into the Kotlin class that Koin uses as the lookup key.
        return ActivityStateVMKt.getStateViewModel((ComponentActivity) lifecycleOwner, viewModelQualifier, ScopeExtKt.emptyState(),
                Reflection.getOrCreateKotlinClass(NotificationViewModel.class), viewModelParameters);
    }
}
