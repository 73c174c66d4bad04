/*
 * Wraps a nullable list of ProductOption entries under data.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class ProductOptionResponseModel(
    val data: ArrayList<ProductOption>? = null
)
