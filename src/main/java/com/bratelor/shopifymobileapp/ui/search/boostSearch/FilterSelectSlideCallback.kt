/*
 * Adapts a (start, end, position) slide event into a call to the activity's onFilterValueSlide.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

private class FilterSelectSlideCallback(private val receiver: BoostSearchActivity) : (Float, Float, Int) -> Unit {
    override fun invoke(start: Float, end: Float, position: Int) = receiver.onFilterValueSlide(start, end, position)
}
