// Stand-in for com.shopify.buy3.GraphClient of the Shopify Mobile Buy SDK (buy3 4.0.0), which no registry
// here serves: the builder that the app's repository/service/GraphClient.kt calls. It keeps the shop's
// Storefront GraphQL endpoint, the access token and the OkHttp client the app configures.
package com.shopify.buy3

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

class GraphClient private constructor(
    private val endpointUrl: HttpUrl,
    private val accessToken: String,
    private val httpClient: OkHttpClient
) {

    class Config internal constructor() {
        var httpClient: OkHttpClient = OkHttpClient()
    }

    companion object {
        fun build(context: Context, shopDomain: String, accessToken: String, configure: Config.() -> Unit): GraphClient {
            val config = Config().apply(configure)
            return GraphClient("https://$shopDomain/api/graphql".toHttpUrl(), accessToken, config.httpClient)
        }
    }
}
