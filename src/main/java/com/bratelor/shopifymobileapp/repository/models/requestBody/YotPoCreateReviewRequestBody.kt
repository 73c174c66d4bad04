/*
 * A review submission carrying an app key, a domain, product details, reviewer identity, review
 * text and a Float score. Nothing here checks that fields are set or that the score is in range.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class YotPoCreateReviewRequestBody(
    var appkey: String? = null,
    var domain: String? = null,
    var productId: String? = null,
    var productTitle: String? = null,
    var productDescription: String? = null,
    var productUrl: String? = null,
    var productImageUrl: String? = null,
    var displayName: String? = null,
    var email: String? = null,
    var reviewContent: String? = null,
    var reviewTitle: String? = null,
    var reviewScore: Float? = null
)
