/*
 * Account menu entries, each a drawable resource id with a title; because the class is sealed, a
 * when that names all six objects needs no else branch.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.R

sealed class MyAccount(val image: Int, val title: String) {
    object Profile : MyAccount(R.drawable.ic_rating_shield, "Profile")
    object Order : MyAccount(R.drawable.ic_box, "My Orders")
    object WishList : MyAccount(R.drawable.ic_passion, "My Wishlist")
    object Address : MyAccount(R.drawable.ic_address, "My Addresses")
    object Subscriptions : MyAccount(R.drawable.ic_rating_bell, "Subscriptions")
    object OrderTracker : MyAccount(R.drawable.ic_search_new, "Order Tracker")
}
