/*
 * Holds the label texts for the tracking result page, one string per shown field; a label is null
 * when its key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class OrderTrackerLanguage(
    val orderId: String? = null,
    val trackingId: String? = null,
    val carrier: String? = null,
    val location: String? = null,
    val shippingInformation: String? = null,
    val packageContents: String? = null
)
