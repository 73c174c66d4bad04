/*
 * Holds two access token strings, either of which may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppCredential(
    val shopifyToken: String? = null,
    val storefrontAccessToken: String? = null
)
