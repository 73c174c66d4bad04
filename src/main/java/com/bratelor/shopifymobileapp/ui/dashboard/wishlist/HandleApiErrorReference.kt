/*
 * Casts the receiver to WishListFragment and forwards each Throwable to handleAPIError; other
 * receivers throw ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

private class HandleApiErrorReference(private val receiver: Any) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (receiver as WishListFragment).handleAPIError(p1)
    }
}
