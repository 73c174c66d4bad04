/*
 * Holds display settings for one order tracker page: layout, map, which sections show, colors,
 * date and time formats, translations, and button styling.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

/**
 * Colors are strings, while border thickness and radius are Ints. The first thirteen fields are
 * var and the rest are val, so only the first thirteen can be changed after parsing.
 */
data class OrderUi(
    var shopId: String? = null,
    var layout: String? = null,
    var displayMap: Boolean? = null,
    var mapType: String? = null,
    var shippingInformation: Boolean? = null,
    var packageDetails: Boolean? = null,
    var progressBarColor: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var translations: OrderTrackerTranslations? = null,
    var orderNumberPrefix: String? = null,
    var dateFormat: String? = null,
    var timeFormat: String? = null,
    val errorMessage: String? = null,
    val requiredInput: String? = null,
    val btnText: String? = null,
    val btnTextColor: String? = null,
    val btnBgColor: String? = null,
    val btnBorderColor: String? = null,
    val btnBorderThickness: Int? = null,
    val btnBorderRadius: Int? = null
)
