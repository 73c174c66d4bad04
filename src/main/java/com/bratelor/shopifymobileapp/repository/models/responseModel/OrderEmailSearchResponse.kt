/*
 * Returns either an error string or the matching orders; it is Serializable, like OrderModel.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class OrderEmailSearchResponse(
    val error: String? = null,
    val orders: ArrayList<OrderModel>? = null
) : Serializable
