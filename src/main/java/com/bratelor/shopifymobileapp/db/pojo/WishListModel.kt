package com.bratelor.shopifymobileapp.db.pojo

/**
 * A product shown in a wishlist or being added to one.
 */
class WishListModel {
    var productId: String? = null
    var variantId: String? = null
    var productTitle: String? = null
    var variantTitle: String? = null
    var price: String? = null
    var compareAtPrice: String? = null
    var vendor: String? = null
    var src: String? = null
}
