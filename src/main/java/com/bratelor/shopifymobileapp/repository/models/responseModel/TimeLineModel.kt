/*
 * Describes one timeline step: a fixed message and matchStatus, plus a status, a date and three
 * color strings that are var and null until assigned.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class TimeLineModel(
    val message: String? = null,
    val matchStatus: String? = null,
    var status: String? = null,
    var date: String? = null,
    var dotColor: String? = null,
    var startLineColor: String? = null,
    var endLineColor: String? = null
)
