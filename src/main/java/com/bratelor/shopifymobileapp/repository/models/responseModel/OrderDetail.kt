/*
 * Holds either an error string or one order, both nullable; it is Serializable along with its
 * contents.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class OrderDetail(
    val error: String? = null,
    val order: OrderModel? = null
) : Serializable
