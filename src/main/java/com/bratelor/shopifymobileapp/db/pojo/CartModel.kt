package com.bratelor.shopifymobileapp.db.pojo

/**
 * One cart line, stored in the cart table. mainId is the row id. A line is one variant with one
 * subscription choice and one set of custom properties (JSON text) and their price. The discount
 * and price-format fields come from the cart details answer; they are shown, not stored.
 */
class CartModel {
    var mainId: Int = 0
    var productId: String? = null
    var proVariantId: String = ""
    var proVariantTitle: String? = null
    var productTitle: String? = null
    var productImage: String? = null
    var productPrice: String? = null
    var productQuantity: Int = 0
    var productWeight: Double? = null
    var productIsSubscribed: Boolean = false
    var productSubscribeIntervalUnit: String = ""
    var productAuthor: String? = null
    var properties: String? = null
    var propertiesPrice: String? = null
    var handle: String? = null
    var vendor: String? = null
    var collections: String? = null
    var freeGift: String? = null
    var isFreeGift: Boolean = false
    var offerType: String? = null
    var freeGiftMainId: String? = null
    var freeGiftMainVariantId: String? = null

    var discountMessage: String? = null
    var discountedLinePriceFormat: Double? = null
    var discountedPriceFormat: Double? = null
    var originalLinePrice: Double? = null
    var originalLinePriceFormat: Double? = null
    var originalPriceFormat: Double? = null
}
