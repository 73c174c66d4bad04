package com.bratelor.shopifymobileapp.ui.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.LogBaseDeliveryTypeAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.cart.PropertiesAdapter
import java.util.concurrent.Executors

class ShoppingCartActivity : BaseActivity() {

    companion object {
        var cartActivity: ShoppingCartActivity? = null
    }

    lateinit var binding: ActivityShoppingCartBinding
    var mLanguage: AppLanguage? = null
    private var originalCartPrice: Double = 0.0
    private var originalCartWeight: Double = 0.0
    private var originalCartQuantity = 0
    lateinit var cartProductList: ArrayList<CartModel>
    private var finalPayablePrice = 0.0
    private var totalPrice = 0.0
    lateinit var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter

    private var poDialog: Dialog? = null
    private var observerFirstTime = false
    private lateinit var deliveryTypeOptions: ArrayList<LogBaseDeliveryOptionsMenu>

    /**
     * Shows the delivery-type row only when options exist; the pickup-slot listener is attached
     * either way.
     */
    private fun setUpLogBaseRadioBar() {
        if (deliveryTypeOptions.isEmpty()) {
            binding.rvDeliveryType.beGone()
        } else {
            binding.rvDeliveryType.beVisible()
            // Last tapped delivery option, so a repeated tap does nothing
            var selectedPosition = 0
            deliveryTypeAdapter = LogBaseDeliveryTypeAdapter(
                deliveryTypeOptions,
                callbackOptionClick = { position ->
                    if (selectedPosition != position) {
                        selectedPosition = position
                        // Redraws every option so the previous selection is cleared and the new
                        // one is marked.
                        deliveryTypeAdapter.notifyDataSetChanged()
                    }
                },
                callbackDL = { it: Int ->
                    if (deliveryTypeOptions[it] == LogBaseDeliveryOptionsMenu.StandardShipping) {
                        binding.labelSlot.beGone()
                        binding.layoutSlot.beGone()
                    } else {
                        binding.labelSlot.beVisible()
                        binding.layoutSlot.beVisible()
                    }
                }
            )
            binding.rvDeliveryType.adapter = deliveryTypeAdapter
            binding.rvDeliveryType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.etPickupSlot.setOnClickListener(CartActionClickListener(this, 1))
    }

    private fun setUpTermsAndConditions(data: AppSectionData) {
        val readMoreStr = mLanguage?.readMore

        // With no terms text, the box stays ticked and hidden, so anything that reads cbTerms sees
        // the terms as accepted.
        if (data.termConditionText.isNullOrEmpty()) {
            binding.cbTerms.isChecked = true
            binding.cbTerms.beGone()
        } else {
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(getTermsSpan(data, readMoreStr))
            binding.cbTerms.text = spannableBuilder
            // Needed so link spans in the terms text respond to taps.
            binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each line counts (productPrice + propertiesPrice) × quantity, and a null price or weight
     * adds nothing. Price 10, properties 2, quantity 3 gives 36.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        var totalPrice = 0.0
        var cartQuantity = 0
        var totalWeight = 0.0
        for (item in cartProductList) {
            if (item.productPrice != null) {
                totalPrice += item.productPrice!!.toDouble() * (item.productQuantity.toDouble())
            }
            if (item.propertiesPrice != null) {
                totalPrice += item.propertiesPrice!!.toDouble() * (item.productQuantity.toDouble())
            }

            cartQuantity += item.productQuantity
            if (item.productWeight != null) {
                totalWeight += item.productWeight!!.toDouble() * (item.productQuantity.toDouble())
            }
        }

        originalCartPrice = totalPrice
        originalCartQuantity = cartQuantity
        originalCartWeight = totalWeight

        // Any earlier adjustment to the payable amount is dropped; it restarts from the raw cart
        // total.
        finalPayablePrice = originalCartPrice
        binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(totalPrice.toString())
        binding.tvTotal.text = BaseApplication.getFormattedPrice(totalPrice.toString())

        this.totalPrice = BaseApplication.getPrice(totalPrice.toString())

        // The gift list is rebuilt before the one-time gift add below, which runs only on the
        // first pass after observerFirstTime is set.
        createFreeGiftArray()
        if (observerFirstTime) {
            observerFirstTime = false
            addToCartFreeGift()
        }
        removeBaseOnCartProduct()
    }

    @SuppressLint("SetTextI18n")
    internal fun showProductOptionDialog(position: Int) {
        // A new dialog replaces any earlier one on each call.
        poDialog = Dialog(this)
        // Back and outside taps do nothing; only the close icon dismisses it.
        poDialog?.setCancelable(false)
        poDialog?.setContentView(R.layout.dialog_product_option)
        poDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        poDialog?.window?.setGravity(Gravity.CENTER)
        poDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val rvProperties: RecyclerView = poDialog!!.findViewById(R.id.rv_properties)
        val tvOptionTitle = poDialog!!.findViewById<TextView>(R.id.tv_option_title)
        val ivCloseOption = poDialog!!.findViewById<ImageView>(R.id.iv_close_option)

        tvOptionTitle.text = "Product Options"
        tvOptionTitle.setTextFontSizeColor(this, BaseApplication.getAppSubHeadingFont())

        ivCloseOption.setOnClickListener { cancelProductOptionDialog(this, it) }

        val gson = Gson()
        // Properties are a JSON object. Gson reads untyped numbers as Double, so {"size":2} shows
        // as "size:2.0".
        val propertiesMap: Map<String?, Any?> = gson.fromJson(this.cartProductList[position].properties, object : TypeToken<Map<String?, Any?>?>() {}.type)

        val propertiesList = ArrayList<String>()
        propertiesMap.entries.forEach {
            propertiesList.add("${it.key}:${it.value}")
        }

        rvProperties.adapter = PropertiesAdapter(this, propertiesList)
        rvProperties.layoutManager = LinearLayoutManager(this)

        poDialog!!.show()
    }

    private fun cancelProductOptionDialog(baseActivity: ShoppingCartActivity, view: View) {
        baseActivity.poDialog?.cancel()
    }

    internal fun updateProduct(cartModel: CartModel) {
        // The database write runs off the main thread on a fresh single-thread executor.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute { saveCartModel(this, cartModel) }
    }

    private fun saveCartModel(baseActivity: ShoppingCartActivity, cartModel: CartModel) {
        baseActivity.getDatabase().updateCart(cartModel)
    }

    private fun viewClickListeners() {

        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The clear icon shows only while a code is typed.
                binding.ivRemoveCode.viewVisibility(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding.ivRemoveCode.setOnClickListener { clearDiscountCode(this, it) }

        binding.btnApplyDiscount.setOnClickListener { applyDiscountCode(this, it) }

        binding.btnCheckout.setOnClickListener(CartActionClickListener(this, 0))

        binding.ivBanner.setOnClickListener(CartRemoveClickListener(this, 1))
    }

    private fun clearDiscountCode(baseActivity: ShoppingCartActivity, view: View) {
        baseActivity.binding.etDiscount.setText("")
        // Reloads cart details once the code field is empty.
        baseActivity.getCartDetails()
    }

    private fun applyDiscountCode(baseActivity: ShoppingCartActivity, view: View) {
        // Checks run in order: blank code first, then connectivity, and only then the cart reload.
        when {
            baseActivity.binding.etDiscount.text.toString() == "" -> {
                baseActivity.binding.etDiscount.requestFocus()
                // Falls back to a built-in message when no language text is loaded.
                val message = baseActivity.mLanguage?.enterCouponCode
                    ?: "Discount code can't be blank"
                if (message.isNotEmpty()) {
                    Snackbar.make(
                        baseActivity.binding.mainLayout,
                        message, Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            !Utils.checkConnection(baseActivity) -> {
                val message = baseActivity.mLanguage?.noInternetConnection
                // There is no fallback here, so nothing is shown when this text is missing.
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(
                        baseActivity.binding.mainLayout, message, Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                // With an empty cart, applying a code does nothing.
                if (baseActivity.cartProductList.isNotEmpty()) {
                    baseActivity.getCartDetails()
                }
            }
        }
    }

}
