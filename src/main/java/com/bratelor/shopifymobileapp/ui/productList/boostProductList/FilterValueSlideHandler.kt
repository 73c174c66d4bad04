/*
 * Callback that passes a slider's left and right values with the filter position to
 * onFilterValueSlide, unchanged and in that order.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

internal class FilterValueSlideHandler(
    private val activity: BoostProductListActivity
) : (Float, Float, Int) -> Unit {
    override fun invoke(leftValue: Float, rightValue: Float, position: Int) {
        activity.onFilterValueSlide(leftValue, rightValue, position)
    }
}
