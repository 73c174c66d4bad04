package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import java.util.ArrayList

/**
 * Held as a single shared instance by the companion object, so the same fragment and its cart list
 * come back on every newInstance call until onDestroy or killInstance clears it.
 */
class CartFragment : Fragment() {
    private var cartProductList: ArrayList<CartModel> = ArrayList()
    private var observerFirstTime: Boolean = false
    /**
     * Stays null when the host is not a DashboardActivity.
     */
    private var activity: DashboardActivity? = null
    private lateinit var binding: FragmentCartBinding
    private var isReturnFromWebCheckout: Boolean = false
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()
    var giftDialog: GiftCartDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        // Drops the shared instance so the next newInstance builds a fresh fragment.
        if (instance != null) instance = null
        super.onDestroy()
    }

    /**
     * When the fragment is shown again via show/hide, onResume does not run, so the terms checkbox
     * is re-synced here and the view-cart event is logged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The checkbox mirrors the app-wide BaseApplication flag, so its state carries over
            // between screens.
            binding.cbTerms.isChecked = BaseApplication.isTermsSelected
            binding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
                BaseApplication.isTermsSelected = isChecked
            }
            GoogleAnalyticsManager.logAnalyticsViewCartEvent(
                firebaseAnalytics, cartProductList
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked -> BaseApplication.isTermsSelected = isChecked }
        // Coming back from the web checkout: verify whether the order was placed
        if (isReturnFromWebCheckout) {
            // The flag is cleared before the status check so a later resume does not check again.
            // If neither feature branch matches, the flag stays set.
            when {
                AppFeatures.isRechargeEnable() -> {
                    isReturnFromWebCheckout = false
                    checkCheckoutComplete()
                }

                AppFeatures.isProductOptionsEnabled() || AppFeatures.isVolumeDiscountEnabled() -> {
                    isReturnFromWebCheckout = false
                    getStatusOfAnOrder()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the first observer emission after this view was created.
        observerFirstTime = true
        initComponent()
        initFontsSizeColor()
        initViews()
        viewClickListeners()
        initPlaceHolder()
        getCartData()
        listenToViewModel()
    }

    fun clickListener(): GiftCartDialog.AdapterOperationDialog {
        return object : GiftCartDialog.AdapterOperationDialog {
            override fun onItemClick(item: ProductResponse.ShopifyProduct?) {
                // Only the first variant is added, with quantity 1.
                val variant = item?.variants?.first()
                val quantity = 1
                Log.e("Gift_addToCart", "Adding product to cart...")
                Log.e("Gift_addToCart", "Product ID: ${item?.id}")
                Log.e("Gift_addToCart", "Variant ID: ${variant?.id}")
                Log.e("Gift_addToCart", "Quantity: $quantity")
                Log.e("Gift_addToCart", "Product Title: ${item?.title}")
                viewModel.addToCart(
                    productId = item!!.id!!,
                    title = item.title!!,
                    quantity = quantity,
                    amount = 0.0,
                    oldAmount = 0.0,
                    imagePath = item.images?.firstOrNull()?.url ?: "",
                    productVarientID = variant!!.id!!,
                    varaintTitle = variant.title,
                    variants = variant,
                    size = variant.option3,
                    compareAtPrice = variant.compareAtPrice,
                    isFreeGift = true
                )
                giftDialog!!.dismiss()
            }

            override fun onClose() {
                giftDialog!!.dismiss()
            }
        }
    }

    fun showProductOptionDialog2(view: View) {
        // The motivator list is rebuilt from the current cart on each call.
        freeGiftMotivators.clear()
        createFreeGiftArray()
        if (freeGiftMotivators.size > 0) {
            // The dialog is reused after its first creation, and its click listener is attached
            // only when it is created.
            if (giftDialog != null) {
                giftDialog!!.setData(freeGiftMotivators)
                if (giftDialog != null) giftDialog!!.openDialog()
            } else {
                giftDialog = GiftCartDialog(requireActivity())
                giftDialog!!.setData(freeGiftMotivators)
                if (giftDialog != null) giftDialog!!.setClick(clickListener())
                if (giftDialog != null) giftDialog!!.openDialog()
            }
        } else {
            "No free gift found for available cart items!".showToast(requireContext())
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: CartFragment? = null
        fun killInstance() {
            if (instance != null) instance = null
        }

        fun newInstance(): CartFragment {
            if (instance == null) instance = CartFragment()
            return instance!!
        }
    }

}
