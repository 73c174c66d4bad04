/*
 * Forwards a tapped filter position to the activity's onFilterSelect.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

private class SetFilterDataSelectCallback(private val receiver: BoostSearchActivity) : (Int) -> Unit {
    override fun invoke(position: Int) = receiver.onFilterSelect(position)
}
