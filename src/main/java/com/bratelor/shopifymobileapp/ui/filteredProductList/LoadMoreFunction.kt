/*
 * Turns FilteredProductListActivity.onLoadMore into a no-argument function that calls it on the
 * receiver, which must be that activity.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import kotlin.jvm.internal.FunctionReferenceImpl

private class LoadMoreFunction(receiver: Any?) : FunctionReferenceImpl(
	0, receiver, FilteredProductListActivity::class.java, "onLoadMore", "onLoadMore()V", 0
), () -> Any? {
	override fun invoke() {
		(receiver as FilteredProductListActivity).onLoadMore()
	}

}
