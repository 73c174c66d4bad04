/*
 * Wraps one nullable product whose only field is a numeric id.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class JudgeMeProductIdResponse(
    val product: Product? = null
) {
    data class Product(
        val id: Long? = null
    )
}
