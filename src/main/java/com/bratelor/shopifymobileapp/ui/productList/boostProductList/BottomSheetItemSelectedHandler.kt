/*
 * Forwards a possibly null bottom-sheet position to the activity's onBottomSheetItemSelected as a
 * callback.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

internal class BottomSheetItemSelectedHandler(
    private val activity: BoostProductListActivity
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        activity.onBottomSheetItemSelected(position)
    }
}
