/*
 * Routes a Retrofit call result: a failure prints its message and goes to response.error on the
 * calling thread, while a success reaches both response and data on the UI thread.
 */
@file:JvmName("ResourceKt")

package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import org.jetbrains.anko.runOnUiThread
import retrofit2.Response

fun <T> apiCall(
    api: Result<Response<T>>,
    context: Context,
    data: MutableLiveData<Response<T>>? = null,
    response: ApiResponse? = null
) {
    if (api.isFailure) {
        api.exceptionOrNull()?.message?.run {
            print(this)
        }
        api.exceptionOrNull()?.run {
            response?.error(
                this
            )
        }
        return
    }
    api.getOrThrow()?.run {
        // Switching to the UI thread lets data.value be set, which LiveData allows only on the
        // main thread.
        context.runOnUiThread {
            response?.response(this@run)
            data?.value = this@run
        }
    }
}
