/*
 * Forwards a selected filter value position to the activity's onFilterValueSelect.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

private class FilterSelectValueCallback(private val receiver: BoostSearchActivity) : (Int) -> Unit {
    override fun invoke(position: Int) = receiver.onFilterValueSelect(position)
}
