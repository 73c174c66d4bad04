package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ActivityStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import kotlin.jvm.functions.Function0;

// Resolves the BodyHtmlDescriptionViewModel for the given owner
public final class ViewModelInitializer extends Lambda implements Function0 {
   public final LifecycleOwner owner;
   public final Qualifier qualifier;
   public final Function0 parameters;

   /**
    * The activity passes null for the qualifier and the parameters.
    */
   public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // Runs on the lazy delegate's first access and forwards the owner, qualifier and parameters
      // unchanged to Koin.
      return ActivityStateVMKt.getStateViewModel((ComponentActivity) this.owner, this.qualifier, ScopeExtKt.emptyState(), Reflection.getOrCreateKotlinClass(BodyHtmlDescriptionViewModel.class), this.parameters);
   }
}
