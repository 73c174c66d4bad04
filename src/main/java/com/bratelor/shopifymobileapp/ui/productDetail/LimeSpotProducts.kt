/*
 * Asks the recommendation service for product lists. Each list entry is matched against the
 * language's section names. A match calls one of four endpoints, and apiCall delivers the wrapped
 * result into the matching view model field. Entries are handled one after another in list order.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.Context
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.apiCall

internal suspend fun limeSpotProducts(
    list: ArrayList<String>?,
    language: AppLanguage?,
    limeSpotService: RestInterface,
    contextId: String,
    productData: ShopifyProductNode?,
    context: Context,
    model: ProductDetailsViewModel
) {
    // A null or empty list makes no request.
    if (list.isNullOrEmpty())
        return
    list.forEach {
        // With a null language every comparison is against null, so nothing is requested. When two
        // section names are equal, the earlier branch wins. A repeated entry repeats its request.
        if (it == language?.boughtTogetherProduct) {
            // Uses the last "/"-separated segment of the decoded product id. The !! below throws
            // when the product or its id is null.
            val deCodedId =
                productData?.id?.decode()?.split("/")?.last()
            // runCatching also captures the exception from the !! below. A missing id therefore
            // reaches apiCall as a failed result instead of leaving this function.
            val responseValue = runCatching {
                    limeSpotService.getBoughtTogetherProduct(
                        contextId,
                        deCodedId!!,
                        6,
                        "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )}
            apiCall(responseValue, context, model._boughtTogetherProduct)
        } else if (it == language?.relatedProduct) {
            // For a decoded id such as a/b/123 this gives 123. An id without a slash is used
            // whole.
            val deCodedId = productData?.id?.decode()?.split("/")?.last()
            val responseValue = runCatching {limeSpotService.getRelatedProducts(
                contextId,
                deCodedId!!,
                6,
                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
            )}
            apiCall(responseValue, context, model._relatedProduct)
        } else if (it == language?.crossSellProduct) {
            val deCodedId =
                productData?.id?.decode()?.split("/")?.last()
            val responseValue = runCatching {limeSpotService.getCrossSellProduct(
                contextId,
                deCodedId!!,
                6,
                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
            )}
            apiCall(responseValue, context, model._crossSellProduct)
        } else if (it == language?.newArrivalsProduct) {
            // New arrivals needs no product id, so this request still runs when productData is
            // null.
            val responseValue = runCatching {limeSpotService.getNewArrivalProduct(
                contextId,
                6,
                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
            )}
            apiCall(responseValue, context, model._newArrivalsProduct)
        }
    }
}
