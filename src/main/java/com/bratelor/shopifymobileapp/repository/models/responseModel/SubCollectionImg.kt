/*
 * Holds only an image source string; it is Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class SubCollectionImg(
    val src: String? = null
) : Serializable
