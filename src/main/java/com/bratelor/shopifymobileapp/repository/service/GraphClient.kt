package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import java.io.File
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class GraphClient     //Graph Client Initialization
(context: Context, domain: String, accessToken: String) {
    //Method to return graphclient instance
    val graphClient: j9.a_2
    private val cacheSize = 10 * 1024 * 1024
    private val cache = Cache(context.cacheDir, cacheSize.toLong())
    private val httpLoggingInterceptor = HttpLoggingInterceptor()
    private val mHttpClient = OkHttpClient.Builder().apply {
        cache(cache)
        f(60, TimeUnit.SECONDS)
        d(60, TimeUnit.SECONDS)
    }.build()

    init {
        val configure: j9.a_2.a_3.() -> Unit = { d = mHttpClient }
        val localeHeader = System.getenv("DEFAULT_LOCALE")

        //Graph Client settings
        val client = j9.a_2.a_3(context, domain, accessToken, null)
        client.configure()

        // Cache
        var newcache: k9.c_2? = null
        val cacheConfig = client.b
        if (cacheConfig is j9.e_2.b_2) {
            val cachePrefix = String.format("%s/%s/", client.c.j, "4.0.0")
            val cacheKey =
                String.format("%s%s/%s", cachePrefix, accessToken, localeHeader)
            val testFile = File(null as File?, ByteString.of(*cacheKey.toByteArray()).md5().hex())
            val cacheStore = k9.b_2(testFile, 0L)
            newcache = k9.c_2(cacheStore)
        } else if (cacheConfig is j9.e_2.a_2) {
            throw NullPointerException("cacheStore")
        }

        var httpClient = client.d
        val interceptor = j9.c_2(client.a, accessToken, localeHeader)
        httpClient = httpClient.newBuilder().apply { c.add(interceptor) }.build()

        if (null != newcache) {
            httpClient =
                httpClient.newBuilder().apply { c.add(k9.d_2(newcache)) }.build()
        }

        // Single-threaded dispatcher whose thread stops when idle
        val executor = ScheduledThreadPoolExecutor(1, j9.b_2.o)
        executor.setKeepAliveTime(1, TimeUnit.SECONDS)
        executor.allowCoreThreadTimeOut(true)

        graphClient = j9.a_2(
            client.c,
            httpClient,
            client.b.a,
            newcache,
            executor,
            null
        )
    }
}
