/*
 * Pairs an API key with a list of profiles, each holding only an email.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class KlaviyoSubscriptionRequest(
    val apiKey: String? = null,
    val profiles: ArrayList<KlaviyoUserEmail>? = null
)
