/*
 * Click callback for an upsell or cross-sell item. It first closes the bottom sheet, then asks the
 * view model to add the tapped product to the cart, passing along the activity, loader, media type
 * and the product currently shown.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import okhttp3.MediaType

internal class UpSellCrossSellProductClickHandler(private val bottomSheetDialog: BottomSheetDialog, private val model: ProductDetailsViewModel, private val activity: ProductDetailActivity, private val loader: ProgressUtil, private val mediaType: MediaType, private val productData: ShopifyProductNode) : (UpSellCrossSellProducts) -> Unit {
    override fun invoke(product: UpSellCrossSellProducts) {
        bottomSheetDialog.dismiss()
        // Ids are encoded only when present, so a missing product or variant id reaches the view
        // model as null.
        model.crossSellProductAddToCart(
            activity, loader, mediaType, productData, product.id?.encodeProductID(), product.variant?.id?.encodeVariantID()
        )
    }
}
