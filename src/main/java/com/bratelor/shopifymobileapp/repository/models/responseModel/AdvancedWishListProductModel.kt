/*
 * Records which lists hold a product variant, through wishListIds. status is a non-null Boolean
 * that defaults to false.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class AdvancedWishListProductModel(
    val productId: String? = null,
    val variantId: String? = null,
    val wishListIds: ArrayList<String>? = null,
    val status: Boolean = false
) : Serializable
