package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.service.Resource
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs one call and reports it to the callback: Success with the body for a 2xx answer, Error with
 * a message for an HTTP error status, a failed connection or a body that cannot be read.
 */
internal suspend fun <T> resourceCall(tag: String, callback: (Resource<*>) -> Unit, call: suspend () -> Response<T>) {
    val response = try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResourceErrorDispatcher.dispatchError(tag, "request failed", Resource, e.message ?: e.toString(), null, callback)
        return
    }
    if (response.isSuccessful) {
        callback(Resource.success(response.body()))
    } else {
        ResourceErrorDispatcher.dispatchError(tag, "error status", Resource, errorMessage(response), null, callback)
    }
}

/**
 * Runs one call for the callers that take onSuccess/onFailure callbacks: onSuccess only for a 2xx
 * answer with a body, onFailure with a message otherwise.
 */
internal suspend fun <T> resultCall(onSuccess: (T) -> Unit, onFailure: (String?) -> Unit, call: suspend () -> Response<T>) {
    val response = try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onFailure(e.message ?: e.toString())
        return
    }
    val body = response.body()
    when {
        !response.isSuccessful -> onFailure(errorMessage(response))
        body == null -> onFailure("Empty response")
        else -> onSuccess(body)
    }
}

/**
 * The server's message for an error status: its error body, else its status text. Over HTTP/2 there is no status
 * text, so an error that comes without a body has an empty message.
 */
internal fun errorMessage(response: Response<*>): String {
    val errorBody = try {
        response.errorBody()?.string()
    } catch (e: Exception) {
        null
    }
    return if (!errorBody.isNullOrBlank()) errorBody else response.message()
}
