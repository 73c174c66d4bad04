/*
 * A request body that nests one CustomerFieldUser in its customer field.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CustomerFieldLoginRequestBody(
    var customer: CustomerFieldUser? = null
)
