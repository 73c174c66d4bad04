/*
 * Two subscription states. SerializedName makes Gson read and write them as lowercase strings; for
 * example, SUBSCRIBED becomes subscribed.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatus {
    @SerializedName("subscribed")
    SUBSCRIBED,
    @SerializedName("unsubscribed")
    UNSUBSCRIBED
}
