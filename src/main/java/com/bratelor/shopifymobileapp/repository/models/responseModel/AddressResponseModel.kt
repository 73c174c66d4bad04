/*
 * A nested response model: data holds a customer, and the customer holds a default AddressNode and
 * a page of AddressEdge entries. Every level is nullable, so reaching an address needs a safe call
 * at each step.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddressResponseModel(
    val data: Data? = null
) {
    data class Data(
        val customer: Customer? = null
    )

    data class Customer(
        val addresses: Addresses? = null,
        val defaultAddress: AddressNode? = null
    )

    data class Addresses(
        val edges: ArrayList<AddressEdge>? = null,
        val pageInfo: PageInfo? = null
    )

    /**
     * The JSON key hasNextPage maps onto isHasNextPage. It is null when the key is missing or
     * null.
     */
    data class PageInfo(
        @SerializedName("hasNextPage") val isHasNextPage: Boolean? = null
    )
}
