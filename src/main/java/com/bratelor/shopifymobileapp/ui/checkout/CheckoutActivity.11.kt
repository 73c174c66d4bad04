package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.checkout.adapters.OrderImagesAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.shopify.buy3.Storefront

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    var checkoutURL: String = ""

    private var couponCodeBgImage: String? = null
    private var couponCodeTitle: String? = null
    var isAddressSelected = false
    /**
     * Each of these totals feeds countTotalPayable, which is called after any of them changes.
     */
    private var totalCart: Double = 0.0
    private var totalShipping: Double = 0.0
    private var totalTax: Double = 0.0
    private var applyCouponText: String? = ""
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    var cartProductList: ArrayList<CartModel> = ArrayList()
    private var collectionSetting: ArrayList<AppSection>? = null

    private fun setUpImages(list: ArrayList<CartModel>) {
        // Throws if collectionSetting is null. An empty list uses a default AppSectionData;
        // otherwise the first section's data must be non-null.
        val mAdapter = OrderImagesAdapter(
            this@CheckoutActivity,
            list,
            if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData(),
            { checkOutItem ->
                if (checkOutItem != null) {
                    startActivity(
                        Intent(this, ProductDetailActivity::class.java)
                            .putExtra("ProductKey", checkOutItem.productId)
                    )
                }
            })
        binding.rvOrderImages.adapter = mAdapter
        binding.rvOrderImages.layoutManager =
            LinearLayoutManager(
                this@CheckoutActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
    }

    private var logBaseDetailsMap: HashMap<String, Any?>? = null

    /**
     * Appends to the caller's list in place. Nothing is added when the feature is off or the map
     * is null. Missing flags read as false and missing strings as "".
     */
    fun setUpLogBaseAttributes(attributes: ArrayList<Storefront.AttributeInput>) {
        if (!AppFeatures.isLogBaseEnabled()) {
            return
        }
        if (logBaseDetailsMap == null) {
            return
        }

        val isOrderAdditionalDetails =
            logBaseDetailsMap!!["isAdditionalDetailsEnabled"] as Boolean? ?: false
        val isOrderDueDate = logBaseDetailsMap!!["isLogBaseDateEnabled"] as Boolean? ?: false
        val isOrderDueTime = logBaseDetailsMap!!["isLogBaseTimeEnabled"] as Boolean? ?: false
        val orderAdditionalDetails =
            logBaseDetailsMap!!["logBaseAdditionalDetails"] as String? ?: ""
        val orderFulfillmentType = logBaseDetailsMap!!["logBaseFulfillment"] as String? ?: ""
        val orderDueDate = logBaseDetailsMap!!["logBaseDate"] as String? ?: ""
        val orderDueTime = logBaseDetailsMap!!["logBaseTime"] as String? ?: ""

        // Either flag adds all four date and time entries, so an unset date or time is sent as "".
        if (isOrderDueDate || isOrderDueTime) {
            attributes.add(Storefront.AttributeInput("Order Due Date", orderDueDate))
            attributes.add(Storefront.AttributeInput("Translated Order Due Date", orderDueDate))
            attributes.add(Storefront.AttributeInput("Order Due Time", orderDueTime))
            attributes.add(Storefront.AttributeInput("Translated Order Due Time", orderDueTime))
        }
        if (isOrderAdditionalDetails && orderAdditionalDetails != "") {
            attributes.add(Storefront.AttributeInput("Order Additional Details", orderAdditionalDetails))
        }
        // Added whenever the feature is on and the map exists, even when the value is "".
        attributes.add(Storefront.AttributeInput("Order Fulfillment Type", orderFulfillmentType))
    }

    @SuppressLint("SetTextI18n")
    fun setUpShippingPrice(shippingPrice: String) {
        // An empty or zero price hides the shipping row
        if (shippingPrice != "" && shippingPrice != "0" && shippingPrice != "0.0" && shippingPrice != "0.00") {
            try {
                binding.lblShipping.beVisible()
                binding.tvShippingCharge.beVisible()
                totalShipping = shippingPrice.toDouble()
                binding.tvShippingCharge.text =
                    BaseApplication.getFormattedPrice(totalShipping.toString())
                countTotalPayable()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.lblShipping.beGone()
            binding.tvShippingCharge.beGone()
            totalShipping = 0.00
            // Recomputed even when hidden, so a previous shipping charge drops out of the total.
            countTotalPayable()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setUpTaxPrice(taxPrice: String) {
        // An empty or zero price hides the tax row
        if (taxPrice != "" && taxPrice != "0" && taxPrice != "0.0" && taxPrice != "0.00") {
            try {
                binding.lblTax.beVisible()
                binding.tvTaxCharge.beVisible()
                totalTax = taxPrice.toDouble()
                binding.tvTaxCharge.text =
                    BaseApplication.getFormattedPrice(totalTax.toString())
                countTotalPayable()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
            totalTax = 0.00
            countTotalPayable()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        var total = 0.00
        cartProductList.forEach {
            // Throws if productPrice is null. The price is parsed as a Float, e.g. "12.50" × 2
            // adds 25.0 to the total.
            total += (it.productPrice!!.toFloat() * it.productQuantity)
        }
        totalCart = total
        binding.tvCartTotal.text =
            (BaseApplication.getFormattedPrice(total.toString()))
        countTotalPayable()
    }

    @SuppressLint("SetTextI18n")
    fun showAddressError() {
        mLanguage?.addShippingAddress?.let { binding.tvShippingAddress.text = it }
            ?: run { binding.tvShippingAddress.text = "Add Shipping Address" }
        // The URL and isAddressSelected are cleared before the payment button check, so that check
        // sees no address.
        checkoutURL = ""
        totalShipping = 0.0
        totalTax = 0.0
        isAddressSelected = false
        checkAvailabilityOfPaymentButton()
        binding.layoutDeliveryOption.beGone()
        binding.tvShippingCharge.beGone()
        binding.lblShipping.beGone()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showCouponDialog() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_input_code, null)
        val alert = Dialog(this, R.style.CustomDialog)
        alert.setContentView(view)
        alert.setCancelable(true)
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.window?.setGravity(Gravity.CENTER)
        alert.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alert.show()

        val etCode = view.findViewById<View>(R.id.etCode) as EditText
        val ivCoupon = view.findViewById<View>(R.id.ivCoupon) as ImageView
        val ivClosePopUp = view.findViewById<View>(R.id.ivClosePopUp) as ImageView
        val lblCouponCode = view.findViewById<View>(R.id.lblCouponCode) as TextView
        val btnApply = view.findViewById<View>(R.id.btn_apply) as MaterialButton
        val constraintEditBox = view.findViewById<View>(R.id.constraint_edit_box) as MaterialCardView

        // "#66" turns the body colour into a translucent hint colour
        etCode.setHintTextColor(
            Color.parseColor(
                (BaseApplication.getAppBodyFont()?.color ?: "#d1d1d1").replace(
                    "#", "#66"
                )
            )
        )

        // Runs on every dismissal, including the close icon and a cancel by back press.
        alert.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }
        Utils.dialogShowKeyboard(this, etCode)

        // The same title serves as both the label and the input hint.
        couponCodeTitle?.let {
            lblCouponCode.text = it
            etCode.hint = it
        } ?: run {
            lblCouponCode.text = "ENTER A DISCOUNT CODE"
            etCode.hint = "ENTER A DISCOUNT CODE"
        }

        with(mAppButton) {
            // let is called without ?., so null colours are still passed to the utils.
            this?.bgColor.let { bgColor ->
                ButtonBackgroundUtils.applyBackgroundColor(bgColor, bgColor, btnApply)
            }
            this?.textColor.let { textColor ->
                ButtonTextColorUtils.applyTextColor(textColor, textColor, btnApply)
            }

            // Throws if mAppButton or its bgColor is null, and Color.parseColor throws for an
            // unrecognised colour string, so the dialog needs a parseable button colour.
            constraintEditBox.strokeColor = Color.parseColor(this?.bgColor!!)
        }

        // A null applyCouponText leaves the button with empty text.
        btnApply.text = applyCouponText

        couponCodeBgImage?.let {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.place_holder)
                .into(ivCoupon)
        }

        ivClosePopUp.setOnClickListener { alert.dismiss() }
        // A click_tag of 1 marks a recent tap, so taps within 1000 ms of an accepted one return
        // early.
        btnApply.setOnClickListener { listener ->
            if (listener.getTag(R.id.click_tag) == 1) {
                return@setOnClickListener
            }
            listener.setTag(R.id.click_tag, 1)
            listener.postDelayed({
                // Clearing the tag lets the next tap through.
                listener.setTag(R.id.click_tag, null)
            }, 1000)


        }
    }


}
