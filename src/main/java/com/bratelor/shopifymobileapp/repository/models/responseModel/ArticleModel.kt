/*
 * Wraps a single optional Article.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class ArticleModel(
    val article: Article? = null
)
