package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription;

import runtime.Lambda;
import runtime.Reflection;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import qualifier.Qualifier;

import viewmodel.ViewModelResolver;

import functions.Function0;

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
      // unchanged to ViewModelResolver.
      return ViewModelResolver.resolve(this.owner, Reflection.getOrCreateKotlinClass(BodyHtmlDescriptionViewModel.class), this.qualifier, this.parameters);
   }
}
