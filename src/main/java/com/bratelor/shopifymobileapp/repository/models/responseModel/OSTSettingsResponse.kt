/*
 * Groups general settings with separate OrderUi configurations for the search page and the result
 * page.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class OSTSettingsResponse(
    val general: General? = null,
    val searchPage: OrderUi? = null,
    val resultPage: OrderUi? = null
) {
    /**
     * appStatus is non-null and defaults to false, unlike the other fields, so a missing key reads
     * as disabled.
     */
    data class General(
        val appStatus: Boolean = false,
        val translations: OrderTrackerTranslations? = null,
        val orderNumberPrefix: String? = null,
        val dateFormat: String? = null,
        val timeFormat: String? = null
    )
}
