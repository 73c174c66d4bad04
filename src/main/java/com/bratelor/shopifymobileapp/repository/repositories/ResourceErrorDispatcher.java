package com.bratelor.shopifymobileapp.repository.repositories;

import com.bratelor.shopifymobileapp.repository.service.Resource;

import z.p_2;

import za.l_2;

public final class ResourceErrorDispatcher {
   /**
    * Only message and errorData reach the callback's error Resource; resourceTag and errorMessage
    * are not part of the result.
    */
   public static void dispatchError(
         String resourceTag,
         String errorMessage,
         Resource.Companion resourceCompanion,
         String message,
         Object errorData,
         l_2 callback
   ) {
      p_2.e(resourceTag, errorMessage);
      callback.invoke(resourceCompanion.error(message, errorData));
   }
}
