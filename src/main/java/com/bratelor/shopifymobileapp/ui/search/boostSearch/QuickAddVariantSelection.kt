/*
 * After a 300 ms pause, calls the activity's getSelectedVariant for the product on the main
 * thread.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import kotlinx.coroutines.delay

private class QuickAddVariantSelection(
    private val activity: BoostSearchActivity,
    private val product: SearchProducts,
) {
    suspend fun execute() {
        // If the coroutine is cancelled during this delay, the call is skipped.
        delay(300)
        activity.runOnUiThread {
            activity.getSelectedVariant(product)
        }
    }
}
