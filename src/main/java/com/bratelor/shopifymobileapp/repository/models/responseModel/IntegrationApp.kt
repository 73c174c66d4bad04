/*
 * Keys and ids for one integration, all optional strings, plus two LimeSpotSection lists whose
 * entries carry only a type string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class IntegrationApp(
    val key: String? = null,
    val apiKey: String? = null,
    val apiKeyPublic: String? = null,
    val storeHash: String? = null,
    val listId: String? = null,
    val bc: String? = null,
    val pageId: String? = null,
    val limeSpotHome: ArrayList<LimeSpotSection>? = null,
    val limeSpotThankYou: ArrayList<LimeSpotSection>? = null
) {
    data class LimeSpotSection(
        val type: String? = null
    )
}
