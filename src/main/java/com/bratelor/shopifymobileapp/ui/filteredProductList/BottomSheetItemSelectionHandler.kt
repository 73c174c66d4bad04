/*
 * Relays a bottom-sheet item id, which may be null, to the activity as a callback.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

internal class BottomSheetItemSelectionHandler(private val activity: FilteredProductListActivity) :
    (Int?) -> Unit {
    override fun invoke(id: Int?) {
        activity.onBottomSheetItemSelected(id)
    }
}
