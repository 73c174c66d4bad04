/*
 * Implements a Kotlin one-argument function over Product. Its typed invoke throws on a null
 * product and otherwise does nothing, and one static INSTANCE is exposed.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op item click handler used when the adapter is created without one.
final class DefaultItemClickListener extends Lambda implements Function1 {
   public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

   public DefaultItemClickListener() {
      // 1 is the arity recorded by Kotlin's Lambda base class.
      super(1);
   }

   public final void invoke(Product it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object item) {
      this.invoke((Product)item);
      return Unit.INSTANCE;
   }
}
