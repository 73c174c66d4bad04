/*
 * Maps snake_case order JSON keys onto camelCase fields through Gson's SerializedName; amounts and
 * timestamps stay strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

/**
 * cancelledAt is null when the key is absent, and the totals arrive as strings, so they must be
 * parsed before doing arithmetic.
 */
data class Order(
    val id: Long? = null,
    @SerializedName("order_status_url") val orderStatusUrl: String? = null,
    @SerializedName("financial_status") val financialStatus: String? = null,
    @SerializedName("fulfillment_status") val fulfillmentStatus: String? = null,
    @SerializedName("total_tax") val totalTax: String? = null,
    @SerializedName("total_discounts") val totalDiscounts: String? = null,
    @SerializedName("total_line_items_price") val totalLineItemsPrice: String? = null,
    @SerializedName("cancelled_at") val cancelledAt: String? = null
)
