/*
 * The address line, country and province are strings, but zip is a nullable Int. An Int cannot
 * keep leading zeros or letters, so 02115 becomes 2115.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CustomerFiledUserAddress(
    var address1: String? = null,
    var country: String? = null,
    var province: String? = null,
    var zip: Int? = null
)
