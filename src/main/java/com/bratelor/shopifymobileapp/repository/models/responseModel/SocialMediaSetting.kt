/*
 * Pairs a social media type with its link string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class SocialMediaSetting(
    val type: String? = null,
    val link: String? = null
)
