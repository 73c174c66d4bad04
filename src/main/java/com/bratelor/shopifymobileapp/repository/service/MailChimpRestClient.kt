/*
 * Builds a Retrofit service for a base URL over an OkHttp client that has a custom SSL socket
 * factory and trust manager, a TLS 1.2 connection spec, a 10 MiB cache, 30-second timeouts and an
 * authentication network interceptor. Property initialisers and the two init blocks run top to
 * bottom. So the first block can initialise sslContext with trustAllCerts and store the socket
 * factory that the second block passes to OkHttp. Callers obtain RestInterface through
 * getApiService, whose responses are parsed by Gson and can be returned as RxJava2 types.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Retrofit rejects a url whose path does not end in "/" with IllegalArgumentException while
 * building.
 */
class MailChimpRestClient(context : Context,url:String)
{
    private val cacheSize = 10 * 1024 * 1024
    private val cache = Cache(context.cacheDir, cacheSize.toLong())
    private var sslContext = SSLContext.getInstance("SSL")
    /**
     * Delegates every check to the platform's default HTTPS hostname verifier.
     */
    private val hostnameVerifier = HostnameVerifier { s, sslSession ->
        HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
    }
    private val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
        // Validates against the system CA store
        private val systemTrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers[0] as X509TrustManager

        override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            systemTrustManager.checkClientTrusted(x509Certificates, s)
        }

        // A CertificateException from the system manager is not caught here, so it reaches the
        // caller.
        override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            systemTrustManager.checkServerTrusted(x509Certificates, s)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    })
    private val spec: ConnectionSpec
    private val interceptor = HttpLoggingInterceptor()
    private var sslSocketFactory: SSLSocketFactory? = null
    init {
        // Null key managers mean no client certificate is offered; sslContext must be initialised
        // before socketFactory is read, or the getter throws IllegalStateException.
        sslContext.init(null,  trustAllCerts, SecureRandom())
        sslSocketFactory = sslContext.socketFactory
    }

    private val mInterceptor: AuthenticationInterceptor
    private val okHttpClient: OkHttpClient
    private val retrofit: Retrofit

    init
    {
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        // OkHttp enables only those listed suites that the socket supports, so this spec limits
        // connections to TLS 1.2 with these suites.
        spec = ConnectionSpec
            .Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(TlsVersion.TLS_1_2)
            .cipherSuites (
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,

            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,

            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA
        ).build()

        mInterceptor = AuthenticationInterceptor("apikey YOUR_MAILCHIMP_API_KEY")
        okHttpClient = OkHttpClient.Builder().apply {
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.MODERN_TLS, spec))
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            // The !! holds because the first init block has already assigned sslSocketFactory.
            sslSocketFactory(sslSocketFactory!!,getWrappedTrustManagers())
            hostnameVerifier(hostnameVerifier)
            cache(cache)
            // As a network interceptor it sees each request that reaches the network, redirects
            // included, but not responses answered from the cache.
            addNetworkInterceptor(mInterceptor)
        }.build()

         // The RxJava2 adapter lets RestInterface methods return Observable, Single and similar
         // types besides Call.
         retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    }

    private fun getWrappedTrustManagers(): X509TrustManager {
        //trustStore
        val trustStore = KeyStore.getInstance("BKS")
        // Loading with a null stream and password creates an empty keystore; a KeyStore must be
        // loaded before entries can be set.
        trustStore.load(null,null)
        trustStore.setCertificateEntry("ca", null)

        //create TrustManagerFactory
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
         tmf.init(trustStore)

        //get X509TrustManager
        val x509tm = tmf.getTrustManagers()[0] as X509TrustManager

        return object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String) {

                try {
                    if (  chain != null && chain.size > 0 ) {
                        chain[0].checkValidity()
                    } else {
                        x509tm.checkClientTrusted(chain, authType)
                    }
                } catch (e: CertificateException) {
                    Log.w("checkClientTrusted", e.toString())
                }
            }

            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String) {

                try {
                    if (  chain != null && chain.size > 0 ) {
                        chain[0].checkValidity()
                    } else {
                        x509tm.checkServerTrusted(chain, authType)
                    }
                } catch (e: CertificateException) {
                    Log.w("checkServerTrusted", e.toString())
                }
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                // Reports the issuers of the TrustManagerFactory's manager.
                return x509tm.acceptedIssuers
            }
        }
    }

    /**
     * Each call makes a new proxy from the same Retrofit instance, so callers can keep the result.
     */
    fun getApiService(): RestInterface {
    return retrofit.create(RestInterface::class.java)
    }
}
