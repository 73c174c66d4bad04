package com.bratelor.shopifymobileapp.ui.checkout

import android.graphics.Color
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckoutActivity : BaseActivity() {
    lateinit var binding: ActivityCheckoutBinding
    private var couponAmount: Double = 0.0
    private var isAbandonedCart = false
    private var giftPercent: Double = 0.0
    var giftCode: String? = null
    private var couponText: String? = null
    private var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null

    internal fun handleAddCouponCodeResponse(data: AddCouponResponse?) {
        mLoader.hide()
        // A null response only hides the loader, and the coupon state and button stay unchanged.
        if (data != null) {
            // Total discount = shipping discounts plus all line-item discount allocations
            val shippingDiscountAllocations =
                data.data?.checkoutDiscountCodeApplyV2?.checkout?.shippingDiscountAllocations
            var discountAmount = if (!shippingDiscountAllocations.isNullOrEmpty()) {
                shippingDiscountAllocations.map { allocation ->
                    if (allocation.discountApplication?.applicable == true) {
                        allocation.allocatedAmount?.amount?.toDouble()
                    } else {
                        0.0
                    }
                }.sumOf { it ?: 0.0 }
            } else {
                0.0
            }
            // Line-item allocations are added with no applicable check. For example, shipping 5.0
            // plus line items 2.5 and 1.5 gives 9.0.
            data.data?.checkoutDiscountCodeApplyV2?.checkout?.lineItems?.edges?.let { edges ->
                discountAmount += edges.map { edge ->
                    edge.node?.discountAllocations?.map { it.allocatedAmount?.amount?.toDouble() }
                }.map { amounts ->
                    amounts?.sumOf { it ?: 0.0 }
                }.sumOf { it ?: 0.0 }
            }

            // A total of zero counts as a rejected code, even when a response arrived, and
            // couponAmount goes back to 0.
            if (discountAmount > 0.0) {
                couponAmount = discountAmount
                binding.btnCoupon.setTextColor(Color.parseColor("#54B18B"))
                binding.btnCoupon.text = couponText
                val constraintLayout = binding.constraintLayout
                val message = mLanguage?.couponCodeSuccessful
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                }
            } else {
                couponAmount = 0.0
                binding.btnCoupon.text = mLanguage?.applyDiscount
                val textColor = mAppButton?.textColor
                ButtonTextColorHelper.applyTextColor(textColor, textColor, binding.btnCoupon)
                binding.lblAppliedCoupon.beGone()
                binding.tvAppliedCoupon.beGone()
                val constraintLayout = binding.constraintLayout
                val message = mLanguage?.couponCodeUnsuccessful
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                }
            }
            // This runs in both branches, so a rejected code also removes an earlier discount from
            // the total.
            countTotalPayable()
        }
    }

    internal fun handleAddGiftCodeResponse(data: AddGiftCodeResponse?) {
        mLoader.hide()
        // A missing checkout returns here and leaves any previously applied gift state on screen.
        val checkout = data?.data?.checkoutGiftCardApply?.checkout ?: return
        val giftCardResult = checkout.appliedGiftCards?.let { giftCards ->
            if (giftCards.isNotEmpty()) {
                // Only the first applied card is read. A null amountUsed makes the result null,
                // which triggers the reset below.
                giftCards[0].amountUsed?.let { amountUsed ->
                    binding.btnGift.setTextColor(Color.parseColor("#54B18B"))
                    binding.btnGift.text = giftCode
                    binding.lblAppliedGift.beVisible()
                    binding.tvAppliedGift.beVisible()
                    val constraintLayout = binding.constraintLayout
                    val message = mLanguage?.giftCardSuccessful
                    if (!message.isNullOrEmpty()) {
                        SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                    }
                    giftPercent = amountUsed.toDouble()
                    countTotalPayable()
                }
            } else {
                binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
                mLanguage?.applyGiftCard?.let { binding.btnGift.text = it }
                binding.lblAppliedGift.beGone()
                binding.tvAppliedGift.beGone()
                val constraintLayout = binding.constraintLayout
                val message = mLanguage?.giftCardUnsuccessful
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                }
                // Returning Unit keeps giftCardResult non-null for an empty list, so the reset
                // below is skipped and the unsuccessful snackbar shows only once.
                Unit
            }
        }
        // No gift card list or no used amount: reset the gift card button
        if (giftCardResult == null) {
            binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
            mLanguage?.applyGiftCard?.let { binding.btnGift.text = it }
            binding.lblAppliedGift.beGone()
            binding.tvAppliedGift.beGone()
            val constraintLayout = binding.constraintLayout
            val message = mLanguage?.giftCardUnsuccessful
            if (!message.isNullOrEmpty()) {
                SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
            }
        }
    }

    internal fun handleCheckCheckoutResponse(response: CheckCheckoutResponse?) {
        mLoader.hide()
        // Nothing beyond hiding the loader happens until the response carries an order.
        if (response?.data?.node?.order != null) {
            val encodedOrderKey = response.data?.node?.order?.id
            val decodedKey = encodedOrderKey?.decode()
            val decodedParts = decodedKey?.split("/")
            // Keeps the last path segment and drops anything after "?". For example, "a/b/123?k=v"
            // gives "123".
            val orderId = decodedParts?.lastOrNull()?.split("?")?.firstOrNull()

            orderId?.let {
                callSaleProductApi(it)
            }

            if (isAbandonedCart) {
                callAbandonedCartConversionAPI()
            }

            runOnUiThread(CheckoutLoadRunnable(this@CheckoutActivity, 1))

            // The deletion runs on GlobalScope, so finishing this activity does not cancel it.
            GlobalScope.launch {
                database.deleteAll()
            }
        }
    }
}
