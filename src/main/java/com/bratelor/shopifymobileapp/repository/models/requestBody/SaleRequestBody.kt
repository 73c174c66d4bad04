package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList

data class SaleRequestBody(
    var shop: String? = null,
    var storeId: String? = null,
    var deviceId: String? = null,
    var deviceType: String? = null,
    var fcmToken: String? = null,
    var appVersion: String? = null,
    var countryCode: String? = null,
    var lanCode: String? = null,
    var discountCode: String? = null,
    var customerTags: ArrayList<String>? = null,
    var cartCollections: ArrayList<String>? = null,
    var tags: ArrayList<String>? = null,
    var data: SaleData? = null
)
