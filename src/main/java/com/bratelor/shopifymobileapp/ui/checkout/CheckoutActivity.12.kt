package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.checkout.adapters.PaymentMethodAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import java.util.ArrayList
import okhttp3.MediaType

class CheckoutActivity : BaseActivity() {

    private var applyGiftCode: String? = null
    private var giftCodeTitle: String? = null
    private var giftCodeBgImage: String? = null
    private var mAppButton : AppButton? = null

    // Adapter for displaying and managing RecyclerView items
    private var mAdapter: PaymentMethodAdapter? = null
    private var mLanguage: AppLanguage? = null
    /**
     * Consumed and reset in onResume.
     */
    private var isReturnFromWebCheckout: Boolean = false

    // mediaType variable for the MediaType to indicate the content type of media resource
    val mediaType: MediaType

    // Binding instantiate
    internal lateinit var binding: ActivityCheckoutBinding

    // Keeps all checkout options
    private lateinit var checkoutOptions: ArrayList<PaymentMethod>

    /**
     * Assigned only in showPaymentMethodDialog. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any later step that touches
        // views.
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntentData()
        initComponent()
        initViews()
        initClickListeners()
        setToolbar()
        applyTheme()
        setPreferenceData()
        getOrderProductImages()
        listenToViewModel()

        getCartData()
        /*Call default address API*/
        callDefaultAddressAPI()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so later resumes do not repeat the completion
        // check for one return from web checkout.
        if (isReturnFromWebCheckout) {
            isReturnFromWebCheckout = false
            checkCheckoutComplete()
        }
    }

    //region : Show gift code dialog
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showGiftDialog() {


        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_input_code, null)

        val alert = Dialog(this, R.style.CustomDialog)
        alert.setContentView(view)
        alert.setCancelable(true)
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.window?.setGravity(Gravity.CENTER)
        alert.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        alert.show()

        val etCode = view.findViewById<EditText>(R.id.etCode)
        val ivCoupon = view.findViewById<ImageView>(R.id.ivCoupon)
        val btnCancel = view.findViewById<ImageView>(R.id.ivClosePopUp)
        val lblCouponCode = view.findViewById<TextView>(R.id.lblCouponCode)


        lblCouponCode.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)
        // Adds alpha 0x66 (about 40%) to the hint colour, so "#d1d1d1" becomes "#66d1d1d1". This
        // only works for six-digit "#RRGGBB" values. An eight-digit input would give ten digits,
        // and parseColor would throw.
        val textColor: String = (BaseApplication.appBodyFont?.color ?: "#d1d1d1").replace("#", "#66")
        etCode.setHintTextColor(Color.parseColor(textColor))
        etCode.setTextFontSizeColor(this, BaseApplication.appBodyFont)

        // The keyboard is hidden on every dismissal path: cancel button, back press, outside touch
        // or dismissal after applying.
        alert.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }



        // With no configured title, a fixed default label is used for both the heading and the
        // hint.
        if (giftCodeTitle == null) {
            lblCouponCode.text = "ENTER A GIFT CODE"
            etCode.hint = "ENTER A GIFT CODE"
        } else {
            lblCouponCode.text = giftCodeTitle
            etCode.hint = giftCodeTitle
        }


        // The keyboard is requested only after show(), once the dialog window exists to take
        // focus.
        Utils.dialogShowKeyboard(this, etCode)

        val btnApply = view.findViewById<MaterialButton>(R.id.btn_apply)
        ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor,mAppButton?.bgColor,btnApply)
        ButtonTextColorUtils.applyTextColor(mAppButton?.textColor,mAppButton?.textColor,btnApply)
        val constraintBox = view.findViewById<MaterialCardView>(R.id.constraint_edit_box)
        // This requires mAppButton and its bgColor to be non-null, or it throws.
        constraintBox.strokeColor = Color.parseColor(mAppButton?.bgColor!!)
        btnApply.text = applyGiftCode

        // The coupon image is loaded only when a URL is set. Otherwise the layout's own image
        // stays.
        if(giftCodeBgImage != null){
            Glide.with(this).load(giftCodeBgImage).placeholder(R.drawable.place_holder).into(ivCoupon)
        }

        btnApply.setOnClickListener(EditTextClickListener(etCode, alert, this))

        btnCancel.setOnClickListener {
            alert.dismiss()
        }

    }
    //endregion

    //region : Shows no internet message on snack bar
    fun showNoInternetMessage() {
        val constraintLayout = binding.constraintLayout
        val message = mLanguage?.noInternetConnection
        // The snackbar is skipped when there is no translated message, including an empty string.
        if (!message.isNullOrEmpty()) {

            SnackbarHelper.showSnackbar(
                constraintLayout,
                message,
                Snackbar.LENGTH_LONG,
                "make(this, message, length)"
            )
        }
    }
    //endregion

    //region : Show payment method dialog
    private fun showPaymentMethodDialog() {

        // Initialize dialog properties
        mDialog = Dialog(this, R.style.CustomDialog)
        // Window features must be requested before setContentView, or Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        mDialog.setContentView(R.layout.dialog_payment_method)
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.window?.setGravity(Gravity.CENTER)
        mDialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // Instantiate view components
        val rvOptions = mDialog.findViewById<RecyclerView>(R.id.listPaymentMethod)
        // Tapping anywhere on the root layout cancels the dialog.
        val llDialog = mDialog.findViewById<LinearLayout>(R.id.rootLayout)

        // Get all checkout options
        this.checkoutOptions = this.getPaymentMethod()

        // Check for possibility of payment through google pay
        this.possibilityOfPaymentByGooglePay()

        // Listener for payment method selection
        val onPaymentMethodSelectionListener = PaymentMethodSelectionListener(this)

        // Initialize adapter instance
        this.mAdapter =
          PaymentMethodAdapter(
            this, this.checkoutOptions, onPaymentMethodSelectionListener
          )

        // Initialize view components
        rvOptions.layoutManager = LinearLayoutManager(this)
        rvOptions.adapter = mAdapter

        // Show the dialog
        mDialog.show()

        // Click listener for root layout to cancel payment method dialog
        llDialog.setOnClickListener { mDialog.cancel() }

    }
    //endregion

}
