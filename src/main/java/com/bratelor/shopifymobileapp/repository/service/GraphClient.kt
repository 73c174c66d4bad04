/*
 * Builds one com.shopify.buy3 GraphClient for a given domain and access token, backed by its own
 * OkHttp client with a disk cache in the app cache directory and 60-second connect and read
 * timeouts.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class GraphClient     //Graph Client Initialization
(context: Context, domain: String, accessToken: String) {
    //Method to return graphclient instance
    val graphClient: com.shopify.buy3.GraphClient
    // 10 * 1024 * 1024 = 10,485,760 bytes.
    private val cacheSize = 10 * 1024 * 1024
    private val cache = Cache(context.cacheDir, cacheSize.toLong())
    private val httpLoggingInterceptor = HttpLoggingInterceptor()
    private val mHttpClient = OkHttpClient.Builder().apply {
        cache(cache)
        readTimeout(60, TimeUnit.SECONDS)
        connectTimeout(60, TimeUnit.SECONDS)
    }.build()

    init {
        // Property initialisers run before this init block, so mHttpClient is already built when
        // the config lambda hands it to the SDK.
        val configure: com.shopify.buy3.GraphClient.Config.() -> Unit = { httpClient = mHttpClient }

        //Graph Client settings
        graphClient = com.shopify.buy3.GraphClient.build(context, domain, accessToken, configure)
    }
}
