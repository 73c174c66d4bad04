/*
 * Nests data, then customerAccessTokenRenew, down to either the renewed token or the user errors.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class RenewTokenResponse(
    val data: Data? = null
) {
    data class Data(
        val customerAccessTokenRenew: CustomerAccessTokenRenew? = null
    )

    data class CustomerAccessTokenRenew(
        val customerAccessToken: CustomerAccessToken? = null,
        val userErrors: ArrayList<CheckoutCreateError>? = null
    )

    /**
     * accessToken and expiresAt stay raw strings; unlike LoginResponse.AccessToken, no key is
     * renamed here.
     */
    data class CustomerAccessToken(
        val accessToken: String? = null,
        val expiresAt: String? = null
    )
}
