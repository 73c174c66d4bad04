/*
 * One list with its counts and flags. Only isSelected is a var, so it can be toggled on a parsed
 * instance while every other property stays fixed.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class AdvancedWishListModel(
    val id: String? = null,
    val name: String? = null,
    val uniqueIdentifier: String? = null,
    val isDefault: Boolean? = null,
    val isSubscribed: Boolean = false,
    val totalProducts: Int? = null,
    var isSelected: Boolean = false
) : Serializable
