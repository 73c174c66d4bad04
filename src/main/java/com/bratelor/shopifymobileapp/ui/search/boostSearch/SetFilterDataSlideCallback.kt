/*
 * Adapts a (start, end, position) slide event into the activity's onFilterValueSlide call.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

private class SetFilterDataSlideCallback(private val receiver: BoostSearchActivity) : (Float, Float, Int) -> Unit {
    override fun invoke(start: Float, end: Float, position: Int) = receiver.onFilterValueSlide(start, end, position)
}
