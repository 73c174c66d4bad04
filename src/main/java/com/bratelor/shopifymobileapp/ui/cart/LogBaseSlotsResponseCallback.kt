/*
 * Wraps the activity's slot-response handler as a function object and passes each nullable
 * response to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlotsResponse

internal class LogBaseSlotsResponseCallback(
    private val activity: ShoppingCartActivity
) : (LogBaseSlotsResponse?) -> Unit {
    override fun invoke(response: LogBaseSlotsResponse?) {
        activity.handleLogBaseResponse(response)
    }
}
