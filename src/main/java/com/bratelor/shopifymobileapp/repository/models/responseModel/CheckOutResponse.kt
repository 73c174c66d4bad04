/*
 * Checkout mutation reply. Data holds the checkoutCreate or checkoutEmailUpdate payload, and the
 * top-level errors reuse CheckoutCreateError.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class CheckOutResponse(
    val data: Data? = null,
    val errors: ArrayList<CheckoutCreateError>? = null
) {
    data class Data(
        val checkoutCreate: CheckoutPayload? = null,
        val checkoutEmailUpdate: CheckoutPayload? = null
    )
}
