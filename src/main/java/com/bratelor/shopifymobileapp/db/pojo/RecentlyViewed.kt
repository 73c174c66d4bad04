package com.bratelor.shopifymobileapp.db.pojo

/**
 * A product the customer opened, stored per store in the recently_viewed table.
 */
class RecentlyViewed {
    var id: Int = 0
    var productId: String? = null
    var title: String? = null
    var image: String? = null
    var vendor: String? = null
    var currentPrice: String? = null
    var oldPrice: String? = null
    var store: String? = null
}
