/*
 * Tag strings for a mobile user: source, customer id and cartUpdate.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class Tags(
    var source: String? = null,
    var shopifyCustomerId: String? = null,
    var cartUpdate: String? = null
)
