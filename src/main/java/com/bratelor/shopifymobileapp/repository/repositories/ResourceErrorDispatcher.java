/*
 * Wraps a failure into resourceCompanion.error(message, errorData) and hands it to callback, but
 * only after resourceTag has been checked for null.
 */
package com.bratelor.shopifymobileapp.repository.repositories;

import com.bratelor.shopifymobileapp.repository.service.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceErrorDispatcher {
   public static void dispatchError(
         String resourceTag,
         String errorMessage,
         Resource.Companion resourceCompanion,
         String message,
         Object errorData,
         Function1 callback
   ) {
      // A null resourceTag throws NullPointerException with errorMessage as its description, so
      // callback is never invoked.
      Intrinsics.checkNotNullExpressionValue(resourceTag, errorMessage);
      callback.invoke(resourceCompanion.error(message, errorData));
   }
}
