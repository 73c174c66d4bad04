package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Unlike Checkout, the email property here is tagged "note" and defaults to "Mobile".
 */
data class Checkout2 (
    @SerializedName("line_items") var items: ArrayList<LineItem>,
    @SerializedName("note") var email: String = "Mobile",
    )
