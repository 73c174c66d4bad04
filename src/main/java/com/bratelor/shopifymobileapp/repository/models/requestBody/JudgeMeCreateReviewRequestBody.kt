/*
 * A review submission: product url and id, reviewer name and email, title, body, and a Float
 * rating whose range this type does not check.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class JudgeMeCreateReviewRequestBody(
    var url: String? = null,
    var id: String? = null,
    var name: String? = null,
    var email: String? = null,
    var rating: Float? = null,
    var title: String? = null,
    var body: String? = null
)
