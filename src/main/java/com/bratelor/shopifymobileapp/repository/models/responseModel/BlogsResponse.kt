/*
 * Holds a nullable list of Article entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class BlogsResponse(
    val articles: ArrayList<Article>? = null
)
