/*
 * A pagination edge: one AddressNode plus the cursor string that locates it in the list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class AddressEdge(
    val node: AddressNode? = null,
    val cursor: String? = null
) : Serializable
