/*
 * User errors can arrive at the top level or inside data.customerAddressUpdate, so both places are
 * kept.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class UpdateAddressResponse(
    val data: Data? = null,
    val userErrors: ArrayList<CheckoutCreateError>? = null
) {
    data class Data(
        val customerAddressUpdate: Payload? = null
    )

    data class Payload(
        val userErrors: ArrayList<CheckoutCreateError>? = null
    )
}
