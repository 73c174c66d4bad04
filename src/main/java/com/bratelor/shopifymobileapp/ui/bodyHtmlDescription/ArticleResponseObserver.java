/*
 * Adapts BodyHtmlDescriptionActivity.handleArticleResponse to a one-argument Kotlin function so it
 * can serve as the article observer; calls go to the activity passed to the constructor.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription;

import kotlin.jvm.internal.FunctionReference;

import com.bratelor.shopifymobileapp.repository.models.responseModel.ArticleModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Reference to BodyHtmlDescriptionActivity.handleArticleResponse
final class ArticleResponseObserver extends FunctionReference implements Function1 {

   public ArticleResponseObserver(Object activity) {
      super(1, activity, BodyHtmlDescriptionActivity.class, "handleArticleResponse", "handleArticleResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/ArticleModel;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      // The untyped entry point casts to ArticleModel, so any other argument type throws
      // ClassCastException, and it returns Unit because the function type needs a value.
      this.invoke((ArticleModel)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(ArticleModel p1) {
      ((BodyHtmlDescriptionActivity)this.receiver).handleArticleResponse(p1);
   }
}
