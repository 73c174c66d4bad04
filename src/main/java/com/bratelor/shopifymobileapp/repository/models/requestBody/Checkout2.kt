package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Unlike Checkout, this carries a note, which defaults to "Mobile", in place of the email.
 */
data class Checkout2 (
    @SerializedName("line_items") var items: ArrayList<LineItem>,
    @SerializedName("note") var note: String = "Mobile",
    )
