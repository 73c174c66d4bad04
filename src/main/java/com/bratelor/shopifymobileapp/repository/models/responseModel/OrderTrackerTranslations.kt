/*
 * Holds translation texts for the search form and, by reusing OrderTrackerLanguage, for the result
 * page.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class OrderTrackerTranslations(
    val searchPage: SearchPage? = null,
    val resultPage: OrderTrackerLanguage? = null
) {
    /**
     * Holds the form title and the labels for the order-number and email inputs.
     */
    data class SearchPage(
        val searchFormTitle: String? = null,
        val orderNumberLabel: String? = null,
        val emailAddressLabel: String? = null
    )
}
