/*
 * Address deletion reply. Its errors sit under customerUserErrors inside
 * data.customerAddressDelete, not under userErrors as in the create reply.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class DeleteAddressResponse(
    val data: Data? = null
) {
    data class Data(
        val customerAddressDelete: Payload? = null
    )

    data class Payload(
        val customerUserErrors: ArrayList<CheckoutCreateError>? = null
    )
}
