/*
 * Describes an order with its number, creation time, line items and fulfillments; every nested
 * type is Serializable, so the whole tree can be passed at once.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class OrderModel(
    val id: String? = null,
    val orderNumber: String? = null,
    val createdAt: String? = null,
    val lineitems: ArrayList<LineItemModel>? = null,
    val fulfillments: ArrayList<Fulfillment>? = null
) : Serializable {
    /**
     * Each line item keeps only a title, a quantity and an image string.
     */
    data class LineItemModel(
        val title: String? = null,
        val quantity: Int? = null,
        val image: String? = null
    ) : Serializable

    /**
     * Each fulfillment carries a tracking number, carrier fields, hulkapps status and data, an
     * optional map position, and tracker events.
     */
    data class Fulfillment(
        val trackingNumber: String? = null,
        val shopifyCarrier: String? = null,
        val shopifyUpdatedAt: String? = null,
        val hulkappsStatus: String? = null,
        val hulkappsData: HulkappsData? = null,
        val location: LocationModel? = null,
        val tracker: TrackerModel? = null
    ) : Serializable
}
