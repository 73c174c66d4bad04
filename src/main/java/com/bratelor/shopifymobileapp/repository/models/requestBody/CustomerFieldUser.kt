/*
 * A customer profile with name, email, quote and birthday strings, plus any number of
 * CustomerFiledUserAddress entries. No format is enforced on birthday.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList

data class CustomerFieldUser(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var quote: String? = null,
    var birthday: String? = null,
    var addresses: ArrayList<CustomerFiledUserAddress>? = null
)
