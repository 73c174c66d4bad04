/*
 * One menu entry that can nest further entries of the same type in navigation, forming a tree of
 * any depth. isExpand is its only mutable field and defaults to false.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AppBottomMenuItem(
    val title: String? = null,
    val slug: String? = null,
    val type: String? = null,
    val image: AppSectionSliderImage? = null,
    val wishListedImage: AppSectionSliderImage? = null,
    val navigation: ArrayList<AppBottomMenuItem>? = null,
    var isExpand: Boolean = false
)
