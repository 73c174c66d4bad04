/*
 * Passes search results, which may be null, unchanged to the activity's
 * handleBoostSearchProductResponse as a function-typed callback.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData

private class HandleSearchDataCallback(private val receiver: BoostSearchActivity) : (SearchData?) -> Unit {
    override fun invoke(data: SearchData?) = receiver.handleBoostSearchProductResponse(data)
}
