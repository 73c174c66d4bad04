package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class CartFragment : Fragment() {
    lateinit var cartProductList: ArrayList<CartModel>
    lateinit var binding: FragmentCartBinding
    private lateinit var activity: DashboardActivity
    private lateinit var cartAdapter: CartAdapter
    private lateinit var checkoutModel: CheckoutRequest
    lateinit var freeGiftMotivators: ArrayList<FreeGiftMotivator>
    var isClickPlusOrMinus = false

    private fun setUpCartData() {
        binding.rvCartList.layoutManager = LinearLayoutManager(requireActivity())
        cartAdapter = CartAdapter(
            requireActivity(), cartProductList,
            { onDecreaseQuantity(it) }, { onIncreaseQuantity(it) },
            { showProductOptionDialog(it) }, { onRemoveProduct(it) },
            { onOpenProduct(it) }
        )
        binding.rvCartList.adapter = cartAdapter
        setUpTotalPrice()
    }

    /**
     * Builds the checkout request from the cart items
     */
private fun prepareCheckoutBody() {
        checkoutModel = CheckoutRequest(Checkout(cartProductList.mapTo(ArrayList<LineItem>()) { item ->
            LineItem().apply {
                // The line price is the unit price times the quantity, so "12.50" with quantity 3
                // gives 37.5. A null price leaves both the price and the line price null.
                linePrice = item.productPrice?.toDouble()?.times(item.productQuantity)
                price = item.productPrice?.toDouble()
                quantity = item.productQuantity
                productId = Utils.convertBase64toID(item.productId)?.toLong()
                variantId = Utils.convertBase64toID(item.proVariantId)?.toLong()
                if (item.productIsSubscribed) {
                    // The interval text is split on spaces. The first token becomes both the
                    // charge and order frequency, and toInt throws if it is not an integer. The
                    // second token loses its first character and is lowercased to give the unit.
                    // With fewer than two tokens, no interval fields are set.
                    val splitText = item.productSubscribeIntervalUnit.split(" ")
                    if (splitText.size > 1) {
                        val interValUnit = splitText[1].drop(1)
                        orderIntervalUnit = interValUnit.lowercase(Locale.getDefault())
                        chargeIntervalFrequency = splitText[0].toInt()
                        orderIntervalFrequency = splitText[0].toInt()
                    }

                }

            }
        }))
    }

    /**
     * Removes or adds the free gifts that depend on the cart total
     *
     */
    private fun removeBaseOnCartProduct() {
        val listAdd = ArrayList<CartModel>()
        val listRemove = ArrayList<CartModel>()
        // With no motivators left, every free-gift row in the cart is removed, whatever its offer
        // type.
        if(freeGiftMotivators.isEmpty()){ //clear the free base on cart
            listRemove.addAll(cartProductList.filter { cartProduct->
                cartProduct.isFreeGift
            })
        }else{
            // Only "base_on_cart_total" offers are handled here. This branch adds gifts and never
            // removes any.
            freeGiftMotivators.filter {
                it.offerType.contains("base_on_cart_total")
            }.forEach { freeGiftMotivator->
                freeGiftMotivator.freeGifts?.forEach { freeGift->
                    val items = cartProductList.filter { item ->
                        item.productId == freeGift.productId?.encodeProductID() && item.proVariantId == freeGift.variantId?.let {
                            it.encodeVariantID()
                        } && item.isFreeGift
                    }

                    // A gift is added only when no free-gift row with the same product and variant
                    // is already in the cart, and the gift is checked or auto-added, and it is not
                    // flagged as in the cart.
                    if (items.isEmpty() && (freeGift.isChecked || freeGiftMotivator.autoAdd || (freeGiftMotivator.freeProductsAddToCart == "all" && freeGift.isChecked)) && !freeGift.isInCart) {
                        listAdd.add(CartModel().apply {
                            productTitle = freeGift.productTitle
                            productImage = freeGift.originalSrc
                            isFreeGift = true
                            freeGiftMainId = freeGiftMotivator.productId?.encodeProductID()
                            proVariantId =
                                if (!freeGift.isDummy) freeGift.variantId?.encodeVariantID() ?: "" else ""
                            // A zero price and zero weight keep gifts from changing the cart
                            // totals.
                            productPrice = "0"
                            // variantTitle must be non-null for any gift that gets added, or this
                            // throws.
                            proVariantTitle = freeGift.variantTitle!!
                            productWeight = 0.0
                            offerType = freeGiftMotivator.offerType
                            productId = freeGift.productId?.encodeProductID()
                            productQuantity = 1
                        })
                    }

                }
            }
        }

        // Changes are collected first and applied after the scan, so cartProductList is not
        // changed while it is being filtered. Removals run before additions.
        listRemove.forEach {
            onRemoveProduct(it)
        }
        listAdd.forEach {
            insertProduct(it)
        }
    }

    /**
     * listen to all API's result
     */
    private fun listenToViewModel() {
        mViewModel.apply {
            this@CartFragment.observe(errorResponse) { error ->
                mLoader.hide()
                val mainLayout = binding.mainLayout
                val message = error.localizedMessage
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
            }
            this@CartFragment.observe(rechargeCheckoutResponse) {

            }
            this@CartFragment.observe(rechargeResponse) {

            }

            this@CartFragment.observe(getCartDetailsResponse) {

            }
            this@CartFragment.observe(draftOrderResponse) {

            }
            this@CartFragment.observe(logBaseResponse) { json ->

            }
            this@CartFragment.observe(orderStatusResponse) {

            }
        }
     }

    /**
     * Minus Quantity, saves the new quantity in the database
     * @param position
     */
    private fun onDecreaseQuantity(position: Int) {
        // The minus button never takes a quantity below 1. Taking an item out goes through
        // onRemoveProduct.
        if(cartProductList[position].productQuantity > 1) {
            val quantity: Int = cartProductList[position].productQuantity - 1
            // The database write, the API call and the in-memory update run in that order on a
            // background coroutine.
            GlobalScope.launch {
                database.updateCartItem(
                    cartProductList[position].proVariantId,
                    quantity,
                    cartProductList[position].productIsSubscribed,
                    cartProductList[position].properties, cartProductList[position].propertiesPrice
                )
                callCartPerformApi(quantity)
                cartProductList[position].productQuantity = quantity
            }
            cartAdapter.notifyItemChanged(position)
        }
    }
    /**
     * Plus Quantity
     * @param position
     */
    private fun onIncreaseQuantity(position: Int) {
        isClickPlusOrMinus = true
        // No local limit is applied. The proposed quantity goes to the availability check together
        // with the variant and the position.
        val quantity: Int = cartProductList[position].productQuantity + 1
        checkVariantsAvailableOrNot(
            cartProductList[position].proVariantId,
            position,
            quantity
        )
    }

    /**
     * Open Product
     */
    private fun onOpenProduct(cartModel: CartModel) {
        startActivity(
            Intent(
                activity,
                ProductDetailActivity::class.java
            ).putExtra("ProductKey", cartModel.productId)
        )
    }
}
