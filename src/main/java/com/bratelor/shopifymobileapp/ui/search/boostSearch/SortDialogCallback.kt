/*
 * Passes a bottom-sheet choice, which may be null, to the activity's onBottomSheetItemSelected.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

private class SortDialogCallback(private val receiver: BoostSearchActivity) : (Int?) -> Unit {
    override fun invoke(index: Int?) = receiver.onBottomSheetItemSelected(index)
}
