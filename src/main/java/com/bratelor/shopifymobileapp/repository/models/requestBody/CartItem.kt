/*
 * One cart line held as a flat set of fields: identity, quantity and many price variants, all as
 * strings, plus option lists and two property maps. No field is derived from another here; for
 * example, linePrice is not computed from price and quantity. Whoever fills the object must keep
 * these values consistent.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues
import java.util.ArrayList

/**
 * properties and properties2 are star-projected maps, so values read from them must be cast.
 * variantOptions holds plain strings, while optionsWithValues holds OptionWithValues objects.
 */
data class CartItem(
    var id: String? = null,
    var key: String? = null,
    var properties: Map<*, *>? = null,
    var properties2: Map<*, *>? = null,
    var quantity: String? = null,
    var variantId: String? = null,
    var title: String? = null,
    var price: String? = null,
    var originalPrice: String? = null,
    var discountedPrice: String? = null,
    var linePrice: String? = null,
    var originalLinePrice: String? = null,
    var totalDiscount: String? = null,
    var taxable: String? = null,
    var productId: String? = null,
    var productHasOnlyDefaultVariant: String? = null,
    var giftCard: String? = null,
    var finalPrice: String? = null,
    var finalLinePrice: String? = null,
    var productTitle: String? = null,
    var variantTitle: String? = null,
    var variantOptions: ArrayList<String>? = null,
    var optionsWithValues: ArrayList<OptionWithValues>? = null,
    var lineLevelTotalDiscount: String? = null,
    var proVariantId: String? = null,
    var discountMessage: String? = null,
    var discountedPriceFormat: String? = null,
    var discountedLinePriceFormat: String? = null,
    var originalFriceFormat: String? = null,
    var originalLinePriceFormat: String? = null
)
