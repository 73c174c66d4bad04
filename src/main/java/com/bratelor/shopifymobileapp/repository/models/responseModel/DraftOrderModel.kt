/*
 * Draft order reply. @SerializedName maps draft_order and invoice_url, while id and status keep
 * their own names.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class DraftOrderModel(
    @SerializedName("draft_order") val draftOrder: DraftOrder? = null
) {
    data class DraftOrder(
        val id: Long? = null,
        @SerializedName("invoice_url") val invoiceUrl: String? = null,
        val status: String? = null
    )
}
