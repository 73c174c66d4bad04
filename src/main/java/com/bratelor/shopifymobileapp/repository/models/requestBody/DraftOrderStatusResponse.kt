/*
 * Wraps a DraftOrderModel.DraftOrder read from the snake_case key draft_order. The SerializedName
 * annotation maps that key onto the camelCase property.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.google.gson.annotations.SerializedName

data class DraftOrderStatusResponse(
    @SerializedName("draft_order") val draftOrder: DraftOrderModel.DraftOrder? = null
)
