/*
 * Header settings: a logo image, and for both search and cart a Boolean switch paired with an icon
 * image.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppHeader(
    val logo: AppSectionSliderImage? = null,
    val search: Boolean? = null,
    val searchIcon: AppSectionSliderImage? = null,
    val cart: Boolean? = null,
    val cartIcon: AppSectionSliderImage? = null
)
