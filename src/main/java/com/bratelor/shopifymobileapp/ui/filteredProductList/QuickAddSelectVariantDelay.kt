/*
 * Waits 300 ms, then asks the activity on the UI thread to resolve the selected variant for a
 * product.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel
import kotlinx.coroutines.delay

internal suspend fun FilteredProductListActivity.selectVariantAfterDelay(mProductModel: FilteredProductModel) {
    // delay suspends the coroutine without blocking its thread.
    delay(300)
    runOnUiThread { selectVariant(mProductModel) }
}

private fun FilteredProductListActivity.selectVariant(mProductModel: FilteredProductModel) {
    getSelectedVariant(mProductModel)
}
