/*
 * Holds a money amount as a string; it is Serializable so it can be used in Serializable order
 * nodes.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class MoneyV2(
    val amount: String? = null
) : Serializable
