/*
 * Predicate that is true when any of a product's collections has a handle equal to the string held
 * in key.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import kotlin.jvm.internal.Ref

class CollectionHandleMatcher(private val key: Ref.ObjectRef<String>) : (SearchProducts) -> Boolean {
    override fun invoke(p1: SearchProducts): Boolean {
        // key.element is read on every call, so reassigning it changes later results.
        val filter = p1.collections.filter { it.handle == key.element }
        return filter.isNotEmpty()
    }
}
