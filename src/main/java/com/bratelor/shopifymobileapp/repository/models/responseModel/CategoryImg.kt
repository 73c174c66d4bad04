/*
 * Serializable category image that holds only a src string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class CategoryImg(
    val src: String? = null
) : Serializable
