/*
 * Holds a product and variant together with an email or a dial code and phone number, a
 * mailing-list flag and a device. Every field is var and nullable, so an instance can start empty
 * and be filled in piece by piece.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class NotifyMe(
    var shopifyDomain: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var variantId: String? = null,
    var variantName: String? = null,
    var variantSku: String? = null,
    var variantQty: String? = null,
    var email: String? = null,
    var dialCode: String? = null,
    var phoneNo: String? = null,
    var mailingList: Boolean? = null,
    var device: String? = null
)
