/*
 * Predicate that is true when a product's originalTags contain the string form of item.result; the
 * item is fixed at construction.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.HideSearchResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts

class ItemTagMatcher(private val item: HideSearchResult) : (SearchProducts) -> Boolean {
    override fun invoke(p1: SearchProducts) =   p1.originalTags.contains(item.result.toString())
}
