package com.bratelor.shopifymobileapp.ui.recentViews

import com.bratelor.shopifymobileapp.ui.dashboard.account.RecentlyViewedProductsAdapter

/**
 * The recently viewed grid is the same as the account screen's recently viewed adapter.
 */
typealias RecentViewsProductsAdapter = RecentlyViewedProductsAdapter
