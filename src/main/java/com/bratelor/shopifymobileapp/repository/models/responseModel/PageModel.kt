/*
 * Wraps a single page under the page key, or null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class PageModel(
    val page: Page? = null
)
