/*
 * Wraps a nullable list of ProductOption as one section. A null list and an empty list are
 * separate states.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import java.util.ArrayList

data class ProductOptionSection(
    val productOptions: ArrayList<ProductOption>? = null
)
