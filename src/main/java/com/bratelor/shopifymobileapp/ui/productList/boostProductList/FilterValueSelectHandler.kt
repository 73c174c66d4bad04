/*
 * Forwards a selected filter value position to the activity's onFilterValueSelect as an (Int) ->
 * Unit callback.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

internal class FilterValueSelectHandler(
    private val activity: BoostProductListActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.onFilterValueSelect(position)
    }
}
