/*
 * Callback handing the full list of rating entries to handleStampedIORatingResponse unchanged, so
 * the activity can receive ratings through a plain function type.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIORateList

internal class StampedIORatingResponseHandler(
    private val activity: BoostProductListActivity
) : (ArrayList<StampedIORateList>) -> Unit {
    override fun invoke(ratingList: ArrayList<StampedIORateList>) {
        activity.handleStampedIORatingResponse(ratingList)
    }
}
