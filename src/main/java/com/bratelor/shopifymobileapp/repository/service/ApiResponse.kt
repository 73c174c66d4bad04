package com.bratelor.shopifymobileapp.repository.service

import retrofit2.Response

/**
 * Receives the outcome of apiCall: the response on the main thread, or the error of a failed call.
 */
interface ApiResponse {
    fun response(response: Response<*>)

    fun error(error: Throwable)
}
