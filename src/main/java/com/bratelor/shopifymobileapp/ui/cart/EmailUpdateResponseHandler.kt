/*
 * Wraps host.handleEmailUpdateResponse as a (CheckOutResponse?) -> Unit callback that passes each
 * response through unchanged, null included.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse

internal class EmailUpdateResponseHandler(
    private val host: ShoppingCartActivity
) : (CheckOutResponse?) -> Unit {
    override fun invoke(checkOutResponse: CheckOutResponse?) {
        host.handleEmailUpdateResponse(checkOutResponse)
    }
}
