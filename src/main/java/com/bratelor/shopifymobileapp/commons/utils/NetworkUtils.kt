/*
 * Exposes device connectivity as a single process-wide LiveData<Boolean> that a
 * ConnectivityManager callback updates whenever a network becomes available or is lost.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkUtils {
    /**
     * Starts as false, so observers see offline until the first onAvailable arrives.
     */
    private val networkLiveData = MutableLiveData(false)
    private var isCallbackRegistered = false
    /**
     * The context is used only on the first call, to get ConnectivityManager; later calls ignore
     * it.
     */
    fun getNetworkLiveData(context: Context): LiveData<Boolean> {
        if (isCallbackRegistered) return networkLiveData
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Uses postValue rather than setValue because these callbacks run off the main
                    // thread.
                    networkLiveData.postValue(true)
                }

                override fun onLost(network: Network) {
                    networkLiveData.postValue(false)
                }
            }
        // registerDefaultNetworkCallback needs API 24 (N); older devices register a default-built
        // NetworkRequest instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connectivityManager.registerDefaultNetworkCallback(
            networkCallback
        ) else {
            val request = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
        isCallbackRegistered = true
        // All callers share this one LiveData, and only the first call registers the callback feeding it.
        return networkLiveData
    }
}
