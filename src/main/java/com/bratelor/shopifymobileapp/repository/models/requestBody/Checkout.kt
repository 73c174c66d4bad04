/*
 * Checkout request body of line items plus an optional email, which Gson leaves out by default
 * when null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Checkout(
    @SerializedName("line_items") var items: ArrayList<LineItem>,
    @SerializedName("email") var email: String? = null,
) {

}
