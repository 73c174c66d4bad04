/*
 * Describes one tracking event: its message text and a datetime string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class TrackingDetail(
    val message: String? = null,
    val datetime: String? = null
) : Serializable
