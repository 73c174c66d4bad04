/*
 * Holds the horizontal featured collection section, plus the product loading and opening helpers
 * that the carousel, grid and slider sections all use. A section inflates and adds its view, gives
 * its adapter an empty product list, and calls loadFeaturedCollectionProducts. That helper asks
 * the storefront GraphQL API for the collection by its handle off the main thread and returns the
 * mapped products on the UI thread. A tap on a product goes through openFeaturedProduct to the
 * product screen.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.shopify.buy3.Storefront
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.home.adapters.FeaturedCollectionSliderAdapter
import com.bratelor.shopifymobileapp.ui.home.openSectionLink
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Featured collection as a horizontal row of product cards; "view all" opens the collection.
 */
class FeaturedCollectionSliderSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showFeaturedCollection(data: AppSectionData) {
        val binding = SectionFeaturedCollectionBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvCollection.beGone() else binding.tvCollection.text = data.title
        if (data.subTitle.isNullOrEmpty()) binding.tvCollectionType.beGone() else binding.tvCollectionType.text = data.subTitle
        if (data.isDisplayAll != true || data.buttonText.isNullOrEmpty()) binding.buttonViewAll.beGone()
        else binding.buttonViewAll.text = data.buttonText
        binding.buttonViewAll.setOnClickListener { onSectionClick(data, this, it) }

        val products = ArrayList<Product>()
        val adapter = FeaturedCollectionSliderAdapter(
            context, data, FEATURED_PRODUCTS_COUNT, products, data.showComparePrice == true,
            data.showVendor == true, data.imageViewType, data.productImageType
        ) { openFeaturedProduct(context, it) }
        // Horizontal and not reversed, so the cards scroll sideways starting from the first loaded
        // product.
        binding.listFeaturedCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listFeaturedCollection.adapter = adapter
        // A null result removes the section view again; an empty list keeps it, showing no cards.
        loadFeaturedCollectionProducts(context, data) { loaded ->
            if (loaded == null) mainView.removeView(binding.root)
            else {
                products.addAll(loaded)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onSectionClick(data: AppSectionData, section: FeaturedCollectionSliderSection, view: View) {
            data.link?.let { section.context.openSectionLink(it) }
        }
    }
}

/**
 * The most products asked for in one query; the carousel and slider adapters are given the same
 * number.
 */
internal const val FEATURED_PRODUCTS_COUNT = 10

/**
 * Loads the first products of the section's collection from the store and hands them over on
 * the UI thread; null when the collection can't be loaded (the section is then taken away).
 */
internal fun loadFeaturedCollectionProducts(context: AppCompatActivity, data: AppSectionData, onResult: (ArrayList<Product>?) -> Unit) {
    val handle = data.link?.handle
    val token = BaseApplication.credential?.storefrontAccessToken
    val baseUrl = BaseApplication.GRAPH_QL_BASE_URL
    // When the handle, access token or base URL is missing, onResult runs at once on the caller's
    // thread, before any request is made.
    if (handle == null || token == null || baseUrl == null) return onResult(null)
    // The query asks for the first FEATURED_PRODUCTS_COUNT products in the collection's manual
    // sort order. It is built into a string here and sent as the request body.
    val query = Storefront.query { root ->
        GraphQLQuery.productListQuery(
            handle, FEATURED_PRODUCTS_COUNT, Storefront.ProductCollectionSortKeys.MANUAL, false, ArrayList<ShopifyProductEdge>(), root
        )
    }.toString()
    CoroutineScope(IO).launch {
        // runCatching turns any exception from the request or the mapping into null, so a failure
        // reaches onResult the same way a bad response does.
        val products = runCatching {
            val response = RestClient(context, baseUrl).apiService.getProductsByHandle(token, Utils.requestBody(query))
            val edges = response.body()?.data?.shop?.collectionByHandle?.products?.edges
            // An unsuccessful response, or a body with no edges, gives null; edges without a node
            // are dropped.
            if (!response.isSuccessful || edges == null) null
            else ArrayList(edges.mapNotNull { it.node }.map { node ->
                val variant = node.variants?.edges?.firstOrNull()?.node
                Product(
                    id = node.id,
                    title = node.title,
                    vendor = node.vendor,
                    image = node.images?.edges?.firstOrNull()?.node?.originalSrc,
                    price = variant?.price,
                    compareAtPrice = variant?.compareAtPrice
                )
            })
        }.getOrNull()
        // After a request, the result is posted to the UI thread, since the sections change views
        // inside the callback.
        context.runOnUiThread { onResult(products) }
    }
}

/**
 * Opens a featured product; the store's ids are sent in the encoded form the product screen
 * expects.
 */
internal fun openFeaturedProduct(context: AppCompatActivity, product: Product) {
    // A product without an id ignores the tap.
    val id = product.id ?: return
    val productKey = if (id.startsWith("gid://")) id.encode() else id
    context.startActivity(Intent(context, ProductDetailActivity::class.java).putExtra("ProductKey", productKey))
}
