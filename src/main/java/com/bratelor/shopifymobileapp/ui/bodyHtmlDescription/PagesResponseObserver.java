/*
 * Adapts BodyHtmlDescriptionActivity.handlePagesResponse to a one-argument Kotlin function so it
 * can serve as the page observer; calls go to the activity passed to the constructor.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription;

import kotlin.jvm.internal.FunctionReference;

import com.bratelor.shopifymobileapp.repository.models.responseModel.PageModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Reference to BodyHtmlDescriptionActivity.handlePagesResponse
final class PagesResponseObserver extends FunctionReference implements Function1 {

   public PagesResponseObserver(Object activity) {
      super(1, activity, BodyHtmlDescriptionActivity.class, "handlePagesResponse", "handlePagesResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/PageModel;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      // Casts to PageModel, so any other argument type throws ClassCastException, and returns Unit
      // because the function type needs a value.
      this.invoke((PageModel)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(PageModel p1) {
      ((BodyHtmlDescriptionActivity)this.receiver).handlePagesResponse(p1);
   }
}
