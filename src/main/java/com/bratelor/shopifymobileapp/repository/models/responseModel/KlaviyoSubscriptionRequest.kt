package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class KlaviyoSubscriptionRequest(
    val profiles: ArrayList<KlaviyoUserEmail>? = null
)
