/*
 * A question submission holding a product id, an author name, an email and the question body text.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CreateHulkAppsQuestionRequestBody(
    var productId: String? = null,
    var author: String? = null,
    var email: String? = null,
    var body: String? = null
)
