package com.bratelor.shopifymobileapp.repository.models.requestBody

import t7.b_2

import java.util.ArrayList

/**
 * Unlike Checkout, the email property here is tagged "note" and defaults to "Mobile".
 */
data class Checkout2 (
    @b_2("line_items") var items: ArrayList<LineItem>,
    @b_2("note") var email: String = "Mobile",
    )
