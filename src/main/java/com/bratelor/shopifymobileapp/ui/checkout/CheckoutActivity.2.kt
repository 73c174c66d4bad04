package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.buy3.Storefront
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CheckoutActivity : BaseActivity() {

    lateinit var mViewModel: CheckoutViewModel
    lateinit var mLoader: ProgressUtil

    lateinit var service: RestInterface
    private val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
    var mailingAddress: Storefront.MailingAddressInput? = null
    private var cartNote: String? = null

    /**
     * Builds the checkout input, serialises it to a JSON request body and hands it to the view
     * model; the loader is shown first.
     */
    fun createCheckout(email: String, lineItems: List<Storefront.CheckoutLineItemInput>, discounts: List<Storefront.AttributeInput>) {
        mLoader.show()
        // mailingAddress must be set before this call, or the non-null assertion throws here.
        val checkoutInput = GraphQLQuery.createCheckout(
            lineItems,
            discounts,
            cartNote,
            email,
            mailingAddress!!
        )

        val jsonContent = checkoutInput.toString()
        val body = jsonContent.toRequestBody(mediaType)
        // A null credential or storefront access token throws before the request is made.
        mViewModel.generateCheckOut(
            service,
            BaseApplication.credential?.storefrontAccessToken!!,
            body
        )
    }
}
