/*
 * LimeSpot user authentication body: subscriber key, user email and names, optional cache-bypass
 * flag; all nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

data class LimeSpotUserAuthRequest(
    var subscriberKey: String? = null,
    var userEmailAddress: String? = null,
    var userFirstName: String? = null,
    var userLastName: String? = null,
    var bypassExperienceCache: Boolean? = null
)
