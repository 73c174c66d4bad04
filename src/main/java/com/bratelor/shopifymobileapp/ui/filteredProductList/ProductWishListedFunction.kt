/*
 * Exposes FilteredProductListActivity.onProductWishListed as a three-argument function taking a
 * product, a Boolean and an Int, so it can be handed on as a callback.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel

import kotlin.jvm.internal.FunctionReferenceImpl

private class ProductWishListedFunction(receiver: Any?) : FunctionReferenceImpl(3, receiver, FilteredProductListActivity::class.java,
    "onProductWishListed",
    "onProductWishListed(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/FilteredProductModel;ZI)V",
   0
), (FilteredProductModel, Boolean, Int) -> Any? {
    /**
     * Each call forwards the three arguments unchanged; a receiver that is not the activity makes
     * the cast throw.
     */
    override fun invoke(p1: FilteredProductModel, p2: Boolean, p3: Int) {
        (receiver as FilteredProductListActivity).onProductWishListed(p1, p2, p3)
    }
}
