/*
 * Store domain details: API version, currency and weight unit strings, plus a nested AppVersion
 * that holds only an android version string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppDomain(
    val domain: String? = null,
    val apiVersion: String? = null,
    val currency: String? = null,
    val currencySymbol: String? = null,
    val weightUnit: String? = null,
    val appVersion: AppVersion? = null
) {
    data class AppVersion(
        val android: String? = null
    )
}
