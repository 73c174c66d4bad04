/*
 * Loads one product over the storefront GraphQL API and fills the featured product section with
 * it. showFeaturedProduct suspends during the call and sends every outcome to the UI thread. A
 * thrown call and a non-success response both end in section.onError. A success stores the product
 * node, builds the image slider, then builds the variant picker.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

fun onProductLoaded(section: FeaturedProductSection, response: Response<*>, data: AppSectionData) {
    section.onSuccess()

    // A null body leaves productData null, but a body of any other type makes this cast throw.
    val productDetailsResponse = response.body() as ShopifyProductDetailsResponse?
    section.productData = productDetailsResponse?.data?.node

    section.initImagesSlider(data)

    // Any other style, or a null pageSettings, uses the dropdown picker.
    if (section.pageSettings?.variantStyle == "radio") {
        section.variantsRadioType()
    }else{
        section.variantsDropDownType()
    }
}

fun onProductLoadError(section: FeaturedProductSection) {
    section.onError()
}

private fun onProductLoadFailure(section: FeaturedProductSection, e: Throwable) {
    section.onError()
    // Uses the throwable's own string form when it has no message.
    var message = if (e.message != null) e.message else "$e"
    if (message != "") {
        print(message)
    }
}

suspend fun showFeaturedProduct(section: FeaturedProductSection, featuredProduct: String, data: AppSectionData) {
    val graphQuery = GraphQLQuery.productDetailsQueryFeaturedProduct(featuredProduct.encodeProductID()).toString()
    val body = graphQuery.toRequestBody(section.mediaType)

    val restClient =
        RestClient(section.context, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    val response = try {
        restClient.getProductDetails(
            BaseApplication.credential?.storefrontAccessToken!!,
            body = body
        )
    }catch (e: Throwable) {
        section.context.runOnUiThread {
            onProductLoadFailure(section, e)
        }
        // Returning here keeps the success and error handlers below from running after a thrown
        // call.
        return
    }
    if(response.isSuccessful) {
        section.context.runOnUiThread {
            onProductLoaded(section, response, data)
        }
    }else {
        section.context.runOnUiThread {
            onProductLoadError(section)
        }
    }
}
