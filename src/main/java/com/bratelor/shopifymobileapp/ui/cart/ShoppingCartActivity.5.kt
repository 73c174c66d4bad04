package com.bratelor.shopifymobileapp.ui.cart

import android.annotation.SuppressLint
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMain
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

class ShoppingCartActivity : BaseActivity() {

    private lateinit var binding: ActivityShoppingCartBinding
    var cartProductList: ArrayList<CartModel> = arrayListOf()
    private var totalPrice = 0.0
    private var finalPayablePrice = 0.0
    private var isSubscribeProductAdded = false
    private var isAnyItemWithPO = false

    private var giftMotivator: ArrayList<FreeProductMotivator>? = null

    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = arrayListOf()


    private fun createFreeGiftArray() {
        // Returns before the clear below, so entries from an earlier call stay in
        // freeGiftMotivators.
        if (giftMotivator.isNullOrEmpty()) {
            binding.ivBanner.beGone()
            return
        }

        freeGiftMotivators.clear()
        val baseOnCartTotalMotivators = arrayListOf<FreeProductMotivator>()

        // Cart-total offers count only once totalPrice reaches minimumAmount, using totalPrice as
        // it stands at call time: with 50.0 required, 49.99 drops the offer and 50.0 keeps it.
        baseOnCartTotalMotivators.addAll(giftMotivator?.filter {
            it.offerType.equals("base_on_cart_total")}.orEmpty().filter{ it.minimumAmount <= totalPrice }
        )

        val baseOnProductMotivator = giftMotivator?.filter { it.offerType.equals("base_on_product")}


        cartProductList.forEach { cartItem ->
            try {
                // single throws when no product offer or more than one matches this cart item; the
                // catch below then skips the item, so it adds no offer.
                val freeProductMotivator = baseOnProductMotivator?.single { motivator ->
                    motivator.mainProduct?.id.equals(cartItem.productId?.decodeShopifyId())
                }

                // Each matching cart variant yields its own copy of the offer holding only that
                // variant, so variants[0] further down is the variant in the cart.
                freeProductMotivator?.mainProduct?.variants?.forEach {
                    if (it.id.equals(cartItem.proVariantId.decodeShopifyId())) {
                        //create dummy motivator
                        val dummyMotivator = FreeProductMotivator()
                        val itemProduct =
                            FreeProductMain()
                        itemProduct.id = freeProductMotivator.mainProduct?.id
                        itemProduct.image = freeProductMotivator.mainProduct?.image
                        itemProduct.title = freeProductMotivator.mainProduct?.title
                        itemProduct.handle = freeProductMotivator.mainProduct?.handle
                        itemProduct.variants.add(it)

                        dummyMotivator.mainProduct = itemProduct
                        dummyMotivator.apply {
                            autoAdd = freeProductMotivator.autoAdd
                            offerType = freeProductMotivator.offerType
                            freeProducts = freeProductMotivator.freeProducts
                            minimumChoice = freeProductMotivator.minimumChoice
                            maximumChoice = freeProductMotivator.maximumChoice
                            minimumAmount = freeProductMotivator.minimumAmount
                            freeProductsAddToCart = freeProductMotivator.freeProductsAddToCart
                        }
                        // Product-based copies go after the cart-total offers, and
                        // freeGiftMotivators keeps that order.
                        baseOnCartTotalMotivators.add(dummyMotivator)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        baseOnCartTotalMotivators.forEach { motivators ->
            val freeGiftMotivator = FreeGiftMotivator()
            with(freeGiftMotivator) {
                autoAdd = motivators.autoAdd
                offerType = motivators.offerType
                minimumChoice = motivators.minimumChoice
                maximumChoice = motivators.maximumChoice
                minimumAmount = motivators.minimumAmount
                freeProductsAddToCart = motivators.freeProductsAddToCart
            }

            motivators.mainProduct?.let { mainProduct ->
                freeGiftMotivator.apply {
                    productId = mainProduct.id
                    handle = mainProduct.handle
                    productTitle = mainProduct.title
                    originalSrc = mainProduct.image?.originalSrc
                    val variants = mainProduct.variants

                    if (!variants.isNullOrEmpty()) {
                        variantId = variants[0].id
                        variantTitle = variants[0].title
                    }
                }
            }
            // create free products array
            val giftList = arrayListOf<FreeGifts>()
            motivators.freeProducts?.forEach {
                it.variants?.forEach { variant ->
                    val giftModel = FreeGifts()
                    with(giftModel) {
                        productId = it.id
                        originalSrc = it.image?.originalSrc
                        productTitle = it.title
                        handle = it.handle

                        variantId = variant.id
                        variantTitle = variant.title
                        // Every gift starts unticked and is ticked only when the matching below
                        // finds it in the cart.
                        checked = false
                        inCart = false

                        dummy = variant.isDummy
                    }

                    // mark the gifts that are already in the cart
                    when (freeGiftMotivator.offerType) {
                        "base_on_product" -> {
                            try {
                                // single throws when no cart line or more than one matches the
                                // offer's product and variant; the catch leaves every gift of that
                                // offer unchecked.
                                val cartProduct = cartProductList.single {
                                    it.productId == freeGiftMotivator.productId?.encodeProductID() &&
                                            it.proVariantId == freeGiftMotivator.variantId?.encodeVariantID()
                                }

                                if (cartProduct.freeGift != null) {
                                    if (cartProduct.freeGift?.isNotEmpty()!!) {
                                        // freeGift holds a JSON array of CartModel; malformed JSON
                                        // throws here and is caught below, leaving the gift
                                        // unchecked.
                                        val freeGiftArray: ArrayList<CartModel> =
                                            Gson().fromJson(
                                                cartProduct.freeGift!!,
                                                object : TypeToken<ArrayList<CartModel>>() {}.type
                                            )

                                        freeGiftArray.forEach { freeGiftCart ->
                                            if (freeGiftCart.productId == giftModel.productId?.encodeProductID() &&
                                                freeGiftCart.proVariantId == giftModel.variantId?.encodeVariantID()) {
                                                giftModel.checked = true
                                                giftModel.inCart = true
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "base_on_cart_total" -> {
                            try {
                                // A cart-total gift counts as in the cart only when the matching
                                // line is flagged isFreeGift, so the same variant bought at full
                                // price does not tick it.
                                val cartProduct = cartProductList.filter {
                                    (it.productId == giftModel.productId?.encodeProductID() &&
                                            it.proVariantId == giftModel.variantId?.encodeVariantID()) && it.isFreeGift
                                }

                                if (cartProduct.isNotEmpty()){
                                    giftModel.checked = true
                                    giftModel.inCart = true
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    giftList.add(giftModel)
                }
            }

            freeGiftMotivator.freeGifts = giftList
            freeGiftMotivators.add(freeGiftMotivator)
        }

        // The banner shows only with a non-empty cart and at least one offer.
        if (cartProductList.isNotEmpty()){
            if (freeGiftMotivators.isNotEmpty()){
                binding.ivBanner.beVisible()
            } else {
                binding.ivBanner.beGone()
            }
        } else {
            binding.ivBanner.beGone()
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(model: CartModel): AbandonedCartTagsRequestBody {
        val deviceId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )

        val requestBody = AbandonedCartTagsRequestBody()
        val tags = AbandonedCartTags()
        tags.apply {
            source = "hulk_mobile_app"
            // userId is filled only for a signed-in user; the !! throws if the conversion yields
            // null.
            if (getAccessToken(getPreference()) != "") {
                userId = Utils.convertBase64toID(getUserId(getPreference()))!!
            }
            cartImage = model.productImage
            productName = model.productTitle
            // Keeps the text after the last slash of the decoded id, so a value ending in
            // "/Product/123" gives "123".
            productId = model.productId?.decode()?.split("/")?.last()
            // Seconds since the epoch, not milliseconds.
            timeStamp = System.currentTimeMillis() / 1000
        }

        requestBody.apply {
            this.deviceId = deviceId
            this.tags = tags
        }

        return requestBody
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        val deviceId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )

        val requestBody = AbandonedCartConversionBody()
        val data = AbandonedCartConversionData()
        requestBody.shop = BaseApplication.DEV_URL
        requestBody.deviceId = deviceId

        // Double.toString gives "12.5" for 12.5 but switches to exponent form from 10 million, for
        // example "1.0E7".
        data.total = finalPayablePrice.toString()

        requestBody.data = data

        return requestBody
    }

    private fun getCartData() {

        getDatabase().getAllCartData().observe(this) {
            // Each database emission replaces the whole list. The observer is tied to this
            // activity's lifecycle.
            cartProductList.clear()
            cartProductList.addAll(it)


            isSubscribeProductAdded = cartProductList.any {
                it.productIsSubscribed
            }

            isAnyItemWithPO = cartProductList.any {
                // Properties count as present only when set to something other than an empty
                // string or "{}".
                it.properties != "" && !it.properties.isNullOrEmpty() && it.properties != "{}"
            }

            runOnUiThread {
            }
        }
    }
}
