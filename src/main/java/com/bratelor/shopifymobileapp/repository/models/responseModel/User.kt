/*
 * Holds only a display name and is Serializable; it is a separate type from LoginResponse.User.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class User(
    val displayName: String? = null
) : Serializable
