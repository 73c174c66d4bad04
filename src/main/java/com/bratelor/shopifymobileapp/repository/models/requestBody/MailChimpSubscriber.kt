package com.bratelor.shopifymobileapp.repository.models.requestBody

import t7.b_2

/**
 * Both fields are required. Only email carries a tag; status has none.
 */
data class MailChimpSubscriber(
    @b_2("email_address") var email: String,
    var status: SubscriptionStatus

 )
