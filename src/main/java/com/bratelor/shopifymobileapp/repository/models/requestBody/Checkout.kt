package com.bratelor.shopifymobileapp.repository.models.requestBody

import t7.b_2

import java.util.ArrayList

/**
 * Only the item list is required. It may be empty, and email defaults to null.
 */
data class Checkout(
    @b_2("line_items") var items: ArrayList<LineItem>,
    @b_2("email") var email: String? = null,
) {

}
