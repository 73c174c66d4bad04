/*
 * Lists nine integration categories that all use the SalesAndConversion type, so every category
 * has the same shape whatever its name. Any of them may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppIntegration(
    val wishList: SalesAndConversion? = null,
    val ordersAndShipping: SalesAndConversion? = null,
    val productReview: SalesAndConversion? = null,
    val productRecommendations: SalesAndConversion? = null,
    val productSearch: SalesAndConversion? = null,
    val emailMarketing: SalesAndConversion? = null,
    val chatAndCommunication: SalesAndConversion? = null,
    val miscellaneous: SalesAndConversion? = null,
    val subscriptions: SalesAndConversion? = null
)
