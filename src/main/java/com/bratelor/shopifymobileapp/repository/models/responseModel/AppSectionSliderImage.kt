/*
 * Image reference that holds only an optional src string; it is reused for logos, icons, images
 * and video.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppSectionSliderImage(
    val src: String? = null
)
