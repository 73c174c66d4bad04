/*
 * Pairs an optional image with an optional link target.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppSectionDataItem(
    val image: AppSectionSliderImage? = null,
    val link: AppSectionSliderLink? = null
)
