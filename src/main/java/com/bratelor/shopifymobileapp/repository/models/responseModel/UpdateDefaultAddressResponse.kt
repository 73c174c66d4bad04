/*
 * Reads user errors from data.customerDefaultAddressUpdate; unlike UpdateAddressResponse, it has
 * no top-level error list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class UpdateDefaultAddressResponse(
    val data: Data? = null
) {
    data class Data(
        val customerDefaultAddressUpdate: Payload? = null
    )

    data class Payload(
        val userErrors: ArrayList<CheckoutCreateError>? = null
    )
}
