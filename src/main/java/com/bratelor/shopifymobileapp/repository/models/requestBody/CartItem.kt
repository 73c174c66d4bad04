package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues
import java.util.ArrayList
import java.util.HashMap

data class CartItem(
    var id: String? = null,
    var key: String? = null,
    var productId: String? = null,
    var variantId: String? = null,
    var title: String? = null,
    var productTitle: String? = null,
    var variantTitle: String? = null,
    var quantity: Int? = null,
    var price: Int? = null,
    var originalPrice: Int? = null,
    var discountedPrice: Int? = null,
    var linePrice: Int? = null,
    var originalLinePrice: Int? = null,
    var finalPrice: Int? = null,
    var finalLinePrice: Int? = null,
    var totalDiscount: Int? = null,
    var lineLevelTotalDiscount: Int? = null,
    var taxable: Boolean? = null,
    var giftCard: Boolean? = null,
    var productHasOnlyDefaultVariant: Boolean? = null,
    var variantOptions: ArrayList<String>? = null,
    var optionsWithValues: ArrayList<OptionWithValues>? = null,
    var properties: HashMap<String, String>? = null,
    var proVariantId: String? = null,
    var discountMessage: String? = null,
    var discountedPriceFormat: String? = null,
    var discountedLinePriceFormat: String? = null,
    var originalFriceFormat: String? = null,
    var originalLinePriceFormat: String? = null
)
