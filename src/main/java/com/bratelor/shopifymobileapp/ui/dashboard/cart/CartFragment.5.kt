package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMain
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.ui.account.ActivityLiveDataObserver
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity

class CartFragment : Fragment() {

    private var activity: DashboardActivity? = null
    private lateinit var binding: FragmentCartBinding
    internal var totalPrice = 0.00
    private var finalPayablePrice = 0.00
    internal var cartProductList: ArrayList<CartModel> = ArrayList()
    private var giftMotivator: ArrayList<FreeProductMotivator>? = null
    internal var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()

    private fun createFreeGiftArray() {
        // Each call rebuilds the list from scratch, so earlier results never linger after the cart
        // changes.
        freeGiftMotivators.clear()
        val giftMotivator: ArrayList<FreeProductMotivator> = ArrayList()
        var motivator1: ArrayList<FreeProductMotivator>? = null

        val cartTotalMotivators = this.giftMotivator
        if (cartTotalMotivators != null) {
            val arrayList = ArrayList<FreeProductMotivator>()

            for (it in cartTotalMotivators) {
                if (it.offerType.equals("base_on_cart_total")) {
                    arrayList.add(it)
                }
            }

            motivator1 = arrayList
        }

        // Cart total offers apply once the total reaches their minimum amount
        if (motivator1 != null) {
            for (it in motivator1) {
                // The threshold is inclusive: with a total of 50.0, an offer whose minimumAmount
                // is 50.0 applies.
                if (totalPrice >= it.minimumAmount) {
                    giftMotivator.add(it)
                }
            }
        }

        val productMotivators = this.giftMotivator
        val motivator2: ArrayList<FreeProductMotivator>? =
            if (productMotivators == null) null else {
                val arrayList = ArrayList<FreeProductMotivator>()

                for (it in productMotivators) {
                    if (it.offerType.equals("base_on_product")) {
                        arrayList.add(it)
                    }
                }

                arrayList
            }

        // Product offers apply to the cart items whose product and variant they name
        for (it in cartProductList) {
            try {
                // single throws when no offer or more than one offer names this product, so the
                // catch below skips the item. The elvis continue only runs when there are no
                // product offers at all.
                val matchedMotivator = motivator2?.single { element ->
                    element.mainProduct?.id.equals(it.productId?.decode()?.split("/")?.last())
                } ?: continue

                val variants = matchedMotivator.mainProduct?.variants ?: continue

                for (variant in variants) {
                    // IDs are compared by their last path segment after decoding, so a decoded
                    // ".../ProductVariant/123" matches a variant id of "123".
                    if (variant.id.equals(it.proVariantId.decode().split("/").last())) {
                        // The copy keeps only the matched variant, so the first-variant lookup
                        // further down records exactly this variant. Each matched cart variant
                        // yields its own entry.
                        val mainProduct = FreeProductMain()
                        mainProduct.id = matchedMotivator.mainProduct?.id
                        mainProduct.image = matchedMotivator.mainProduct?.image
                        mainProduct.title = matchedMotivator.mainProduct?.title
                        mainProduct.handle = matchedMotivator.mainProduct?.handle
                        mainProduct.variants.add(variant)
                        val freeMotivator = FreeProductMotivator()
                        freeMotivator.mainProduct = mainProduct
                        freeMotivator.autoAdd = matchedMotivator.autoAdd
                        freeMotivator.offerType = matchedMotivator.offerType
                        freeMotivator.freeProducts = matchedMotivator.freeProducts
                        freeMotivator.minimumChoice = matchedMotivator.minimumChoice
                        freeMotivator.maximumChoice = matchedMotivator.maximumChoice
                        freeMotivator.minimumAmount = matchedMotivator.minimumAmount
                        freeMotivator.freeProductsAddToCart = matchedMotivator.freeProductsAddToCart
                        giftMotivator.add(freeMotivator)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // Entries keep their collection order, with all qualifying cart total offers first and
        // then the product offers in cart order.
        for (it in giftMotivator) {
            val motivator = FreeGiftMotivator()
            motivator.autoAdd = it.autoAdd
            motivator.offerType = it.offerType
            motivator.minimumChoice = it.minimumChoice
            motivator.maximumChoice = it.maximumChoice
            motivator.minimumAmount = it.minimumAmount
            motivator.freeProductsAddToCart = it.freeProductsAddToCart
            if (it.mainProduct != null) {
                motivator.productId = it.mainProduct?.id
                motivator.handle = it.mainProduct?.handle
                motivator.productTitle = it.mainProduct?.title
                motivator.originalSrc = it.mainProduct?.image?.originalSrc
                // Only the first variant is recorded. For product offers built above it is the
                // single matched variant.
                if (it.mainProduct?.variants?.size!! > 0) {
                    motivator.variantId = it.mainProduct?.variants!![0].id
                    motivator.variantTitle = it.mainProduct?.variants!![0].title
                }
            }
            val gifts = ArrayList<FreeGifts>()
            val freeProductList = it.freeProducts
            if (freeProductList != null) {
                for (freeProducts in freeProductList) {
                    val freeVariants = freeProducts.variants
                    if (freeVariants != null) {
                        for (it2 in freeVariants) {
                            val freeGifts = FreeGifts()
                            freeGifts.productId = freeProducts.id
                            freeGifts.originalSrc = freeProducts.image?.originalSrc
                            freeGifts.productTitle = freeProducts.title
                            freeGifts.handle = freeProducts.handle
                            freeGifts.variantId = it2.id
                            freeGifts.variantTitle = it2.title
                            // Every gift starts unchosen and is marked only when it is found in
                            // the cart.
                            freeGifts.checked = false
                            freeGifts.inCart = false
                            freeGifts.setDummy(it2.isDummy)
                            val offerType = motivator.offerType
                            if (offerType == "base_on_product") {
                                try {
                                    // single throws when the cart has no line, or several lines,
                                    // for this product and variant. The catch then leaves the gift
                                    // unchecked.
                                    val cartModel = cartProductList.single { cart ->
                                        cart.productId == motivator.productId?.encodeProductID()
                                                && cart.proVariantId == motivator.variantId?.encodeVariantID()
                                    }

                                    // The cart item keeps its already chosen gifts as JSON
                                    if (cartModel.freeGift != null && cartModel.freeGift?.isNotEmpty()!!) {
                                        val mCartItemlist: ArrayList<CartModel> = Gson().fromJson(
                                            cartModel.freeGift!!,
                                            object : TypeToken<ArrayList<CartModel?>?>() {}.type
                                        )

                                        for (cartItem in mCartItemlist) {
                                            if (cartItem.productId == freeGifts.productId?.encodeProductID()
                                                && cartItem.proVariantId == freeGifts.variantId?.encodeVariantID()
                                            ) {
                                                freeGifts.checked = true
                                                freeGifts.inCart = true
                                            }
                                        }
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            } else if (offerType == "base_on_cart_total") {
                                try {
                                    // Only lines flagged isFreeGift count, so buying the same
                                    // variant at full price does not mark the gift as chosen.
                                    val resultList = cartProductList.filter { cart ->
                                        cart.productId == freeGifts.productId?.encodeProductID()
                                                && cart.proVariantId == freeGifts.variantId?.encodeVariantID()
                                                && cart.isFreeGift
                                    }
                                    if (resultList.isNotEmpty()) {
                                        freeGifts.checked = true
                                        freeGifts.inCart = true
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            gifts.add(freeGifts)
                        }
                    }
                }
            }

            motivator.freeGifts = gifts
            freeGiftMotivators.add(motivator)
        }

        // The banner shows only when the cart has items and at least one offer applies.
        if (cartProductList.isNotEmpty() && freeGiftMotivators.isNotEmpty()) {
            binding.ivBanner.beVisible()
        } else {
            binding.ivBanner.beGone()
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(cartData: CartModel): AbandonedCartTagsRequestBody {
        val deviceId =
            Settings.Secure.getString(this.activity?.contentResolver, Settings.Secure.ANDROID_ID)

        val tags = AbandonedCartTags().apply {
            source = "hulk_mobile_app"
            // A userId is sent only when an access token is stored, so guests send none.
            if (this@CartFragment.preference.getAccessToken() != "") {
                userId = Utils.convertBase64toID(this@CartFragment.preference.getUserId())!!
            }
            cartImage = cartData.productImage
            productName = cartData.productTitle
            // The product ID is sent as the last path segment of the decoded ID, the same form the
            // offer matching uses.
            productId = cartData.productId?.decode()?.let { it.split("/").last() }
            // The timestamp is in whole seconds, so 12_345 ms becomes 12.
            timeStamp = System.currentTimeMillis() / 1000
        }

        return AbandonedCartTagsRequestBody().apply {
            this.deviceId = deviceId
            this.tags = tags
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        return AbandonedCartConversionBody().apply {
            shop = BaseApplication.DEV_URL
            deviceId = Settings.Secure.getString(
                this@CartFragment.requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            data = AbandonedCartConversionData().apply {
                // The total is Double.toString of the payable price, so 49.5 is sent as "49.5"
                // rather than "49.50".
                total = finalPayablePrice.toString()
            }
        }
    }

    private fun getCartData() {
        // The hosting activity is the lifecycle owner of this observer, not the fragment.
        database.getAllCartData().observe(requireActivity(), ActivityLiveDataObserver(this))
    }
}
