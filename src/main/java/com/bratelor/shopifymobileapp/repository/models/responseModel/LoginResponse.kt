/*
 * Maps customer account payloads into one data/errors envelope: data holds whichever of token
 * creation, customer creation, customer update or customer lookup came back, and errors holds
 * top-level errors. Gson SerializedName annotations rename several JSON keys, so some Kotlin names
 * differ from the keys they read.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LoginResponse(
    val data: Data? = null,
    val errors: ArrayList<CheckoutCreateError>? = null
) {
    /**
     * The customerAccessTokenCreate key is read into customer and the customer key into user;
     * customerCreate and customerUpdate share the CustomerCreate shape.
     */
    data class Data(
        @SerializedName("customerAccessTokenCreate") val customer: AccessTokenCreate? = null,
        val customerCreate: CustomerCreate? = null,
        val customerUpdate: CustomerCreate? = null,
        @SerializedName("customer") val user: User? = null
    )

    data class AccessTokenCreate(
        @SerializedName("customerAccessToken") val accessToken: AccessToken? = null,
        val customerUserErrors: ArrayList<CheckoutCreateError>? = null
    )

    /**
     * The token string comes from the accessToken key, and expiresAt stays a raw string.
     */
    data class AccessToken(
        @SerializedName("accessToken") val token: String? = null,
        val expiresAt: String? = null
    )

    /**
     * The userErrors key is read into customerUserErrors, the same field name that
     * AccessTokenCreate uses.
     */
    data class CustomerCreate(
        val customer: User? = null,
        @SerializedName("userErrors") val customerUserErrors: ArrayList<CheckoutCreateError>? = null
    )

    data class User(
        val id: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val tags: ArrayList<String>? = null
    )
}
