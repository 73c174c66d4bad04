package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.WindowManager

import com.cooltechworks.creditcarddesign.CardEditActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilledCreditCard
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.checkout.adapters.PaymentMethodAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import java.util.ArrayList

/**
 * Checkout screen that binds address, coupon, gift card, tax and payment state from the view model
 * and tracks whether a payment method has been chosen.
 */
class CheckoutActivity : BaseActivity() {
    private var isPaymentSelected = false
    private var signedInAs: String? = null
    private var signInText: String? = null
    private var haveAnAccountText: String? = null
    lateinit var binding: ActivityCheckoutBinding
    private lateinit var checkoutOptions: ArrayList<PaymentMethod>
    private var mAdapter: PaymentMethodAdapter? = null
    private lateinit var mDialog: Dialog
    private var email: String? = null
    private var mLanguage: AppLanguage? = null
    private var giftPercent = 0.0
    private var mCreditCardInfo: FilledCreditCard? = null

    /**
     * Errors and the Google Pay result only hide the loader. Every other response goes to its own
     * observer.
     */
    private fun listenToViewModel() {
        observe(this, mViewModel.errorResponse) {
            mLoader.hide()
        }
        observe(this, mViewModel.defaultAddressResponse, DefaultAddressObserver(this))
        observe(
            this,
            mViewModel.checkoutShippingAddressUpdateResponse,
            ShippingAddressUpdateObserver(this)
        )
        observe(this, mViewModel.addCouponCodeResponse, AddCouponCodeObserver(this))
        observe(this, mViewModel.removeCouponCodeResponse, RemoveCouponCodeObserver(this))
        observe(this, mViewModel.addGiftCodeResponse, AddGiftCodeObserver(this))
        observe(this, mViewModel.removeGiftCodeResponse, RemoveGiftCodeObserver(this))
        observe(this, mViewModel.generateCheckoutResponse, GenerateCheckoutObserver(this))
        observe(this, mViewModel.checkCheckoutResponse, CheckCheckoutObserver(this))
        observe(this, mViewModel.checkoutViaGooglePayResponse) {
            mLoader.hide()
        }
        observe(this, mViewModel.draftOrderResponse, DraftOrderObserver(this))
        observe(this, mViewModel.draftOrderResponse2, DraftOrderObserver2(this))
    }

    fun onPaymentClick(position: Int, method: PaymentMethod) {
        // The highlighted row changes at once, even if the card screen later returns without a
        // result.
        mAdapter?.setPaymentPosition(position)
        if (method == PaymentMethod.CreditCard) {
            //start card edit activity
            startActivityForResult(Intent(this, CardEditActivity::class.java)) {
                if (it.resultCode == Activity.RESULT_OK) {

                    if (it.data != null) {
                        val name = it.data!!.getStringExtra("card_holder_name")
                        val cardNumber = it.data!!.getStringExtra("card_number")
                        val exp = it.data!!.getStringExtra("card_expiry")
                        val cvv = it.data!!.getStringExtra("card_cvv")
                        // Only the last four digits are shown, so "4111111111111111" becomes
                        // "****-****-****-1111".
                        val mPaymentName = "****-****-****-${cardNumber?.takeLast(4)}"
                        mCreditCardInfo = FilledCreditCard(name, cardNumber, exp, cvv)
                        // This must be set before the button check so that the check sees the
                        // chosen card.
                        isPaymentSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvPayment.text = mPaymentName
                    }
                }
            }
        }
        if (method == PaymentMethod.GooglePay) {
        }
        // The picker closes right after the card screen is launched, without waiting for its
        // result.
        mDialog.cancel()
    }

    private fun removeGift() {
        // Reset before recalculating so the total no longer includes the gift discount.
        giftPercent = 0.0
        countTotalPayable()
        binding.lblAppliedGift.beGone()
        binding.tvAppliedGift.beGone()
        // The button label is kept when the language has no text for it.
        mLanguage?.applyGiftCard?.let { binding.btnGift.text = it }
        binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
        val message = mLanguage?.giftCodeRemovedSuccessfully
        // No snackbar is shown when the language gives no message.
        if (!message.isNullOrEmpty()) {
            SnackbarHelper.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG, "make(this, message, length)")
        }
    }

    fun setPreferenceData() {
        // Language strings replace the current text only when they are non-empty. With no language
        // loaded, these fields stay null.
        if (!mLanguage?.signedInAs.isNullOrEmpty()) {
            signedInAs = mLanguage?.signedInAs!!
        }

        if (!mLanguage?.loginButton.isNullOrEmpty()) {
            signInText = mLanguage?.loginButton!!
        }

        if (!mLanguage?.alreadyHaveAnAccountLabel.isNullOrEmpty()) {
            haveAnAccountText = mLanguage?.alreadyHaveAnAccountLabel!!
        }

        // An empty access token means a guest. A signed-in user gets an email label and the guest
        // option is hidden.
        if (preference.getAccessToken() != "") {
            email = preference.getUserEmail()
            val mString = SpannableStringBuilder()
            mString.append(getLoggedInSpan(email))
            binding.tvLogin.text = mString
            binding.tvGuest.beGone()
        } else {
            val mString = SpannableStringBuilder()
            mString.append(getLoginSpan())
            binding.tvLogin.text = mString
            // The sign-in span can only receive taps with a link movement method set.
            binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Back is handled by the custom left menu image, not the action bar up arrow.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        binding.textViewToolBarTitle.text = mLanguage?.checkoutButton
    }

    fun setUpExtraAmountDeclaration(response: CheckoutShippingAddressUpdateResponse) {
        val totalTax = response.data?.checkoutShippingAddressUpdate?.checkout?.totalTax
        // With no tax in the response, both the tax label and the amount are hidden.
        totalTax?.let {
            setUpTaxPrice(it)
        } ?: run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    private fun setUpExtraAmountDeclarationCheckout(response: CheckOutResponse) {
        val totalTax = response.data?.checkoutCreate?.checkout?.totalTax
        totalTax?.let {
            setUpTaxPrice(it)
        } ?: run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    companion object {

        // Drops Google Pay from the payment options when the device reports it is not ready to pay
        private fun checkGooglePayReady(
            activity: CheckoutActivity,
            completedTask: Task<Boolean>
        ) {
            try {
                // Passing ApiException makes a failed task throw it here. A null result leaves
                // Google Pay in the list, and only an explicit false removes it.
                completedTask.getResult(ApiException::class.java)?.let {
                    if (!it) {
                        activity.checkoutOptions.remove(PaymentMethod.GooglePay)
                    }
                }
            } catch (exception: ApiException) {
                // If the readiness check fails, Google Pay stays in the list.
                Log.v("isReadyToPayFailed", exception.toString())
            }

        }
    }
}
