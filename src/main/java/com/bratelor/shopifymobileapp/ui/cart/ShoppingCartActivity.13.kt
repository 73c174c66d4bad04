package com.bratelor.shopifymobileapp.ui.cart

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.wdullaer.materialdatetimepicker.date.b_2

class ShoppingCartActivity : BaseActivity() {
    // region variable declaration
    companion object {
        var cartActivity: ShoppingCartActivity? = null
    }

    var dateDialog: b_2? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var isReturnFromWebCheckout: Boolean = false

    var cartProductList: ArrayList<CartModel> = ArrayList()

    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()

    lateinit var binding: ActivityShoppingCartBinding
    var giftDialog: GiftCartDialog? = null

    /**
     * Activity lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Exposes this instance through the companion until another instance replaces it.
        cartActivity = this

        initComponent()
        initFontsSizeColor()
        initViews()
        viewClickListeners()
        initPlaceHolder()
        getIntentData()
        setToolbar()
        listenToViewModel()
        getCartData()
    }

    override fun onDestroy() {
        super.onDestroy()
        dateDialog = null
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before each check so one return from web checkout triggers one
        // status check. Only the first enabled feature in this order runs. If none is enabled, the
        // flag stays set.
        if (isReturnFromWebCheckout) {
            when {
                AppFeatures.isRechargeEnable() -> {
                    isReturnFromWebCheckout = false
                    checkCheckoutComplete()
                }
                AppFeatures.isProductOptionsEnabled() -> {
                    isReturnFromWebCheckout = false
                    getStatusOfAnOrder()
                }
                AppFeatures.isVolumeDiscountEnabled() -> {
                    isReturnFromWebCheckout = false
                    getStatusOfAnOrder()
                }
            }
        }
        // Logged on every resume, including the first after onCreate. firebaseAnalytics is
        // lateinit and must be assigned during onCreate, or this throws.
        GoogleAnalyticsManager.logAnalyticsViewCartEvent(firebaseAnalytics, cartProductList)
    }
//endregion

    /**
     * Shows the free gift dialog for the current cart items, creating it on first use
     */
    private fun onFreeGiftClick(view: View) {
        // The list is rebuilt on every click, so the dialog always shows the current cart.
        createFreeGiftArray()
        if (freeGiftMotivators.size <= 0) {
            "No free gift found for available cart items!".showToast(this)
            return
        }
        // The dialog is reused with fresh data. Its click callback was set once at creation and is
        // not added again.
        if (giftDialog != null) {
            giftDialog?.setData(freeGiftMotivators)
            giftDialog?.openDialog()
            return
        }
        GiftCartDialog(this).also { giftDialog = it }.setData(freeGiftMotivators)
        // After a gift action, the cart is reloaded so the list reflects it.
        giftDialog?.setClick { getCartData() }
        giftDialog?.openDialog()
    }
}
