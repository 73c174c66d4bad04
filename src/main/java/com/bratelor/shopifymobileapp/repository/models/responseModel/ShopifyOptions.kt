/*
 * Describes a product option with its id, name, values, and a mutable selectedValue that is empty
 * until set.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class ShopifyOptions(
    val id: String? = null,
    val name: String? = null,
    val values: ArrayList<String>? = null,
    var selectedValue: String = ""
) : Serializable
