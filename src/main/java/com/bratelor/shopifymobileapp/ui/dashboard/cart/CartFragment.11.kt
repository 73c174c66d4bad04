package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import java.util.concurrent.Executors

class CartFragment : Fragment() {

    companion object {
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        // Returns the shared fragment, creating it on first use
        fun newInstance(): CartFragment {
            // One shared fragment is kept. After killInstance, the next call creates a fresh one.
            if (instance == null) {
                instance = CartFragment()
            }
            return instance!!
        }
    }

    private lateinit var binding: FragmentCartBinding
    private var activity: DashboardActivity? = null

    private var originalCartQuantity = 0
    private var originalCartPrice = 0.0
    private var originalCartWeight = 0.0
    private var finalPayablePrice = 0.0
    private var totalPrice = 0.0

    private var poDialog: Dialog? = null
    var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter? = null
    var cartProductList: ArrayList<CartModel> = arrayListOf()
    var mLanguage: AppLanguage? = null
    private var deliveryTypeOptions: ArrayList<LogBaseDeliveryOptionsMenu> = ArrayList()
    private var observerFirstTime = true

    private fun setUpLogBaseRadioBar() {
        // With no options the row is hidden. The pickup-slot click listener below is set in both
        // cases.
        if (deliveryTypeOptions.isEmpty())
            beGone(binding.rvDeliveryType)
        else {
            beVisible(binding.rvDeliveryType)
            var selectedDeliveryOption: LogBaseDeliveryOptionsMenu? = null
            deliveryTypeAdapter = LogBaseDeliveryTypeAdapter(deliveryTypeOptions, { logBaseSelectedOption ->
                selectedDeliveryOption = logBaseSelectedOption
            }, setUpLogBaseRadioBarListener@{ position ->
                // Slot selection is only shown for options other than standard shipping
                if (deliveryTypeOptions[position] == LogBaseDeliveryOptionsMenu.StandardShipping) {
                    beGone(binding.labelSlot)
                    beGone(binding.layoutSlot)
                } else {
                    beVisible(binding.labelSlot)
                    beVisible(binding.layoutSlot)
                }
            })

            binding.rvDeliveryType.adapter = deliveryTypeAdapter
            binding.rvDeliveryType.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        }

        binding.etPickupSlot.setOnClickListener {
            activity?.openCartFragment()
        }
    }

    private fun setUpTermsAndConditions(appSectionData: AppSectionData) {
        val displayText = mLanguage?.readMore
        if (appSectionData.termConditionText.isNullOrEmpty()) {
            // With no terms text, the checkbox is forced checked before it is hidden, so its state
            // reads as accepted.
            binding.cbTerms.isChecked = true
            beGone(binding.cbTerms)
            return
        } else {
            val spannableStringBuilder = SpannableStringBuilder()

            spannableStringBuilder
                    .append(getTermsSpan(appSectionData, displayText))
            binding.cbTerms.text = spannableStringBuilder
            // Without this movement method, the link spans in the checkbox text do not react to
            // taps.
            binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        // Totals are reset before summing because this runs again on every cart change; without
        // the reset they would keep adding up.
        originalCartQuantity = 0
        originalCartPrice = 0.0
        originalCartWeight = 0.0
        for (cartModel in cartProductList) {
            if (cartModel.productPrice != null)
                // Base price and properties price both count per unit. Example: price "10.50",
                // properties price "2", quantity 3 gives 31.5 + 6 = 37.5.
                originalCartPrice += (cartModel.productPrice!!.toDouble() * cartModel.productQuantity)

            if (cartModel.propertiesPrice != null)
                originalCartPrice += (cartModel.propertiesPrice!!.toDouble() * cartModel.productQuantity)

            originalCartQuantity += cartModel.productQuantity

            if (cartModel.productWeight != null) originalCartWeight += cartModel.productWeight!! * cartModel.productQuantity
        }
        // The payable price starts as the undiscounted subtotal.
        finalPayablePrice = originalCartPrice
        val currency = BaseApplication.Companion


        binding.tvPayableTotal.text = currency.getFormattedPrice(originalCartPrice.toString())
        binding.tvTotal.text = currency.getFormattedPrice(originalCartPrice.toString())
        totalPrice = currency.getPrice(originalCartPrice.toString())

        createFreeGiftArray()

        // The free gift is added only on the first call, but the gift list is rebuilt on every
        // call.
        if (observerFirstTime) {
            observerFirstTime = false
            addToCartFreeGift()
        }

        removeBaseOnCartProduct()
    }

    fun showProductOptionDialog(adapterPosition: Int) {
        poDialog = Dialog(requireActivity()).apply {
            // Back and outside taps do not dismiss the dialog; only the close icon cancels it.
            setCancelable(false)
            setContentView(R.layout.dialog_product_option)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val rvProducts: RecyclerView = poDialog!!.findViewById(R.id.rv_properties)
        val ivClose: ImageView = poDialog!!.findViewById(R.id.iv_close_option)
        val tvOptionTitle: TextView = poDialog!!.findViewById(R.id.tv_option_title)
        tvOptionTitle.text = "Product Options"
        tvOptionTitle.setTextFontSizeColor(requireActivity(), BaseApplication.appSubHeadingFont)
        ivClose.setOnClickListener { poDialog?.cancel() }

        val cartModel = cartProductList[adapterPosition]
        val properties: Map<String?, Any?> = Gson().fromJson(cartModel.properties, object : TypeToken<Map<String?, Any?>?>() {}.type)

        val mList = ArrayList<String>()
        // Each property becomes one "key:value" row. Gson reads JSON numbers into Any as Double,
        // so 2 shows as "2.0".
        properties.forEach { (key, value) -> mList.add("$key:$value") }

        rvProducts.adapter = PropertiesAdapter(requireActivity(), mList)
        rvProducts.layoutManager = LinearLayoutManager(context)
        poDialog!!.show()
    }

    fun updateProduct(cartModel: CartModel) {
        // Each update gets its own executor, which keeps the database write off the main thread.
        Executors.newSingleThreadExecutor().execute {
            database.updateCart(cartModel)
        }
    }

    private fun viewClickListeners() {

        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                viewVisibility(binding.ivRemoveCode, s.toString().isNotEmpty())
            }
        })

        binding.ivRemoveCode.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this icon. The cart is then
            // fetched again without a code.
            binding.etDiscount.setText("")
            getCartDetails()
        }

        binding.btnApplyDiscount.setOnClickListener {
            // Only an exactly empty field counts as blank, so a code of spaces goes through.
            if (binding.etDiscount.text.toString() == "") {
                binding.etDiscount.requestFocus()
                // The fallback text is used only when the language or its field is null. An empty
                // translation shows no snackbar.
                val snackMessage = mLanguage?.enterCouponCode ?: "Discount code can't be blank"
                if (snackMessage.isNotEmpty())
                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                return@setOnClickListener
            } else if (Utils.checkConnection(requireActivity())) {
                // With an empty cart, pressing apply with a code does nothing.
                if (cartProductList.isNotEmpty()) {
                    getCartDetails()
                }
            } else {
                val snackMessage = mLanguage?.noInternetConnection
                if (!snackMessage.isNullOrEmpty())
                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
            }
        }

        binding.btnCheckout.setOnClickListener {
            (requireActivity() as DashboardActivity).checkOut()
        }

        binding.ivBanner.setOnClickListener {

        }
    }
}
