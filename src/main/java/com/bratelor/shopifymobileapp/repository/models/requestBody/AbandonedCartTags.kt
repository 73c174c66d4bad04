/*
 * Tag values for one cart event: user, product, image and source strings, plus a nullable Long
 * timeStamp whose unit this type does not fix.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AbandonedCartTags(
    var userId: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var cartImage: String? = null,
    var source: String? = null,
    var timeStamp: Long? = null
)
