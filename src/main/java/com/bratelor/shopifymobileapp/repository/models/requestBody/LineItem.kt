/*
 * One order line with numeric types: ids are Long, quantity and the frequencies are Int, and
 * prices are Double. SerializedName maps the snake_case wire keys onto camelCase properties.
 * quantity and price need no annotation because their names already match.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class LineItem(
    @SerializedName("variant_id") var variantId: Long? = null,
    @SerializedName("product_id") var productId: Long? = null,
    var quantity: Int? = null,
    var price: Double? = null,
    @SerializedName("line_price") var linePrice: Double? = null,
    @SerializedName("charge_interval_frequency") var chargeIntervalFrequency: Int? = null,
    @SerializedName("order_interval_frequency") var orderIntervalFrequency: Int? = null,
    @SerializedName("order_interval_unit") var orderIntervalUnit: String? = null
)
