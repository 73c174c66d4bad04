/*
 * A request body that attaches one AbandonedCartTags set to a device id.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AbandonedCartTagsRequestBody(
    var deviceId: String? = null,
    var tags: AbandonedCartTags? = null
)
