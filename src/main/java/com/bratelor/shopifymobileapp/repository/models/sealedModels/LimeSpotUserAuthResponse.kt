/*
 * LimeSpot authentication answer holding only a context id, null when absent.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

data class LimeSpotUserAuthResponse(
    var contextID: String? = null
)
