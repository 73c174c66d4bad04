package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Works out the quick-add sheet's variant state (button, prices) for the product's current option
 * choices, then emits the product once so the collector can redraw the option rows.
 */
internal fun boostQuickAddCoroutine(activity: BoostProductListActivity, products: SearchProducts): Flow<SearchProducts> = flow {
    activity.getSelectedVariant(products)
    emit(products)
}
