/*
 * Runs the repositories against a JDK HttpServer on a free loopback port, with
 * LocalServerInterceptor's system property pointing requests there. The server logs each request's
 * method, URI, content type and storefront token in requests, and answers by path. It returns a
 * token body, an HTTP 500, truncated JSON, or an empty 404 for anything else. Each test builds a
 * RestClient service, runs a repository call inside runBlocking and captures the Resource or
 * callback result. It then checks status, message, data and the single logged request. tearDown
 * stops the server and clears the property.
 */
package com.bratelor.shopifymobileapp.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.LocalServerInterceptor
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * Repositories against a small local HTTP server: what comes back to the view models for a good
 * answer, an HTTP error status, a body that is no JSON and a server that cannot be reached.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryErrorPathsTest {
    /**
     * Stops Koin's global context after each test, so the next test starts without one running.
     */
    @org.junit.After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()


    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()
    private lateinit var context: Context
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Each entry reads "method uri content-type token"; a missing header appears as the
            // text null, and the tests match entries by prefix or suffix.
            requests.add("${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Content-Type")} ${exchange.requestHeaders.getFirst("X-Shopify-Storefront-Access-Token")}")
            // The GraphQL answer breaks off inside an object, so it is not valid JSON.
            val (status, body) = when (path) {
                "/backend/app-token" -> 200 to "emblem-token"
                "/backend/app-details" -> 500 to "Internal server error"
                "/shop.myshopify.com/api/graphql.json" -> 200 to "{\"data\": {\"customer"
                else -> 404 to ""
            }
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
        // Requests are rewritten to this server; a request to another host keeps that host name as
        // its first path segment, as localServerSettingMapsEveryHost shows.
        System.setProperty(LocalServerInterceptor.SETTING, "http://127.0.0.1:${server.address.port}")
        context = ApplicationProvider.getApplicationContext()
        preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Cleared so the redirect does not carry over into tests that run later.
        System.clearProperty(LocalServerInterceptor.SETTING)
    }

    /**
     * The base URL only shapes the path; the interceptor sends the call to the test server, which
     * logs it under /backend/.
     */
    private fun backend() = RestClient(context, "http://127.0.0.1:8089/backend/").apiService

    @Test
    fun localServerSettingMapsEveryHost() {
        // This port is only mapped and never contacted.
        System.setProperty(LocalServerInterceptor.SETTING, "http://127.0.0.1:5555")
        assertEquals("http://127.0.0.1:5555/wishlist/products?shop=a",
            LocalServerInterceptor.map("http://127.0.0.1:8089/wishlist/products?shop=a".toHttpUrl()).toString())
        // The query string is kept, and the original host moves into the path.
        assertEquals("http://127.0.0.1:5555/judge.me/api/v1/reviews?page=2",
            LocalServerInterceptor.map("https://judge.me/api/v1/reviews?page=2".toHttpUrl()).toString())
    }

    @Test
    fun everyEndpointDeclarationIsValid() {
        // validateEagerly makes create check every method of RestInterface at once, so a bad
        // declaration fails here instead of at its first call.
        Retrofit.Builder().baseUrl("http://127.0.0.1:8089/backend/").addConverterFactory(GsonConverterFactory.create())
            .validateEagerly(true).build().create(RestInterface::class.java)
    }

    @Test
    fun successCarriesTheBody() {
        var result: Resource<*>? = null
        // The callback stores the Resource, and it is read only after runBlocking returns.
        runBlocking { AppDetailsRepository(Gson(), preferences).collectAppToken(backend(), "shop.myshopify.com") { result = it } }
        assertEquals(Status.Success, result!!.status)
        // On success, data holds the raw ResponseBody, so its text is read with string().
        assertEquals("emblem-token", (result!!.data as ResponseBody).string())
        // A single request is made, with the shop passed as the shop query parameter.
        assertTrue(requests.single().startsWith("GET /backend/app-token?shop=shop.myshopify.com"))
    }

    @Test
    fun httpErrorStatusIsAnError() {
        var result: Resource<*>? = null
        runBlocking { AppDetailsRepository(Gson(), preferences).collectAppDetails(backend(), "Bearer emblem-token", null) { result = it } }
        assertEquals(Status.Error, result!!.status)
        // The error body's text becomes the message, and data stays null.
        assertEquals("Internal server error", result!!.message)
        assertNull(result!!.data)
    }

    @Test
    fun malformedBodyIsAnError() {
        // The storefront host becomes the first path segment on the test server, which answers
        // with the truncated JSON.
        val service = RestClient(context, "https://shop.myshopify.com/api/").apiService
        val query = "{ customer { email } }".toRequestBody("application/graphql".toMediaType())
        var result: Resource<*>? = null
        runBlocking { ShopifyRepository(Gson(), preferences).getUserDetails(service, "storefront-token", query) { result = it } }
        // The body fails to parse and comes back as an Error instead of escaping as an exception.
        assertEquals(Status.Error, result!!.status)
        // The request carried the GraphQL media type, and the token passed to getUserDetails went
        // into the storefront token header.
        assertTrue(requests.single().endsWith("/shop.myshopify.com/api/graphql.json application/graphql storefront-token"))
    }

    @Test
    fun noConnectionIsAnError() {
        // Binding port 0 and closing the socket right away gives a port with no listener, so the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(LocalServerInterceptor.SETTING, "http://127.0.0.1:$closedPort")
        var result: Resource<*>? = null
        runBlocking { AppDetailsRepository(Gson(), preferences).collectAppToken(backend(), "shop.myshopify.com") { result = it } }
        assertEquals(Status.Error, result!!.status)
        // The message carries the connection failure's text and must not be empty.
        assertTrue(result!!.message!!.isNotEmpty())
    }

    @Test
    fun callbackInterfacesReportFailures() {
        val service = RestClient(context, "https://reviews.hulkapps.com/api/public/v2/").apiService
        var failure: String? = null
        runBlocking {
            // This repository reports through a callback interface instead of a Resource.
            HulkAppsRepository(Gson(), preferences).getHulkAppsReviews(service, "Bearer key", null, "42", 1,
                object : HulkAppsRepository.IGetHulkAppsReviews {
                    override fun onSuccess(response: HulkReviewResponse) {}

                    override fun onFailure(error: String?) {
                        failure = error
                    }
                })
        }
        // The reason phrase of the server's 404 reaches onFailure as the error text.
        assertEquals("Not Found", failure)
        // The product id goes into the path, and the page goes into the query.
        assertTrue(requests.single().startsWith("GET /reviews.hulkapps.com/api/public/v2/products/42/reviews?page=1"))
    }
}
