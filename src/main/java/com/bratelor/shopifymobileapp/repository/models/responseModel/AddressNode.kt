/*
 * An address as a list node: an id plus name, company, phone and location fields. It has a
 * separate name string besides firstName and lastName. It is Serializable, so AddressEdge, which
 * holds it, can be serialized too.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class AddressNode(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val company: String? = null,
    val phone: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val zip: String? = null,
    val name: String? = null
) : Serializable
