/*
 * Serializable error with a message and a list of field path strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class CheckoutCreateError(
    val field: ArrayList<String>? = null,
    val message: String? = null
) : Serializable
