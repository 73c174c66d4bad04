package com.bratelor.shopifymobileapp.ui.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartAdapter
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ShoppingCartActivity : BaseActivity() {


    //region Variables

        lateinit var binding: ActivityShoppingCartBinding

        lateinit var cartProductList: ArrayList<CartModel>
    lateinit var freeGiftMotivators : ArrayList<FreeGiftMotivator>

        private lateinit var cartAdapter: CartAdapter

        private var checkoutModel: CheckoutRequest? = null

        private lateinit var cartData: AppSectionData

        var isClickPlusOrMinus = false

        var mLanguage: AppLanguage? = null

    private var isLogBaseTimeEnabled = false
    //endregion Variables

    private fun insertProduct(cartModel: CartModel) {
        // The in-memory list changes at once. The database insert runs later on its own worker
        // thread.
        cartProductList.add(cartModel)
        val executorService: ExecutorService = Executors.newSingleThreadExecutor()
        executorService.execute { database.insertData(cartModel) }
    }

    private fun isTermsAccepted(): Boolean {
        if (cartData.isTermCondition) {
            if (binding.cbTerms.isChecked) {
                return true
            } else {
                SnackbarHelper.showSnackbar(
                    binding.mainLayout,
                    mLanguage?.termsAcceptWarring.takeUnless { it.isNullOrEmpty() } ?: return false,
                    0,
                    "make(this, message, length)"
                )
                return false
            }
        } else {
            return true
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun launchTimeSlotsDialog(dataList: ArrayList<String>?, reference: String?) {


        // With no slots there is nothing to choose, so the reference is written straight into the
        // pickup field and no dialog opens.
        if (dataList.isNullOrEmpty())
        {

            binding.etPickupSlot.setText(reference)
            return
        }



        // Set only when the dialog is actually shown.
        isLogBaseTimeEnabled = true
        val mBottomSheetDialog = BottomSheetDialog(this)
        val sheetView: View = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val tvTitle: TextView = sheetView.findViewById(R.id.tv_sheet_title)
        tvTitle.text = "Options"
        val recyclerView: RecyclerView = sheetView.findViewById(R.id.bottom_sheet_list)
        recyclerView.layoutManager = LinearLayoutManager(this)

        mBottomSheetDialog.setContentView(sheetView)

        if (!dataList.isNullOrEmpty()) {
            val adapter = BottomSheetAdapter(

                this, dataList,
                TimeSlotListener(reference,dataList,this,mBottomSheetDialog)
            )
            recyclerView.adapter = adapter
            adapter.updateTextData(-1)
        }
        mBottomSheetDialog.show()
    }

    //region Callbacks


    private fun listenToViewModel() {
        observe(this, mViewModel.errorResponse)
        {
                message ->
            mLoader.hide()
            // The loader is always hidden, but a snackbar appears only for a non-empty message.
            message.localizedMessage.takeUnless { it.isNullOrEmpty() }?.let { error ->
                SnackbarHelper.showSnackbar(binding.mainLayout, error, 0, "make(this, message, length)")
            }
        }
        observe(this, mViewModel.checkoutGenerateResponse,CheckoutGenerateObserver(this))
        observe(this, mViewModel.rechargeResponse,RechargeObserver(this))
        observe(this,mViewModel.emailUpdateResponse,EmailUpdateObserver(this))
        observe(this, mViewModel.rechargeCheckoutResponse,RechargeCheckoutObserver(this))
        observe(this, mViewModel.getCartDetailsResponse,CartDetailsObserver(this))
        observe(this, mViewModel.draftOrderResponse,DraftOrderObserver(this))
        observe(this, mViewModel.logBaseResponse,LogBaseObserver(this))
        observe(this, mViewModel.orderStatusResponse,OrderStatusObserver(this))

    }

   internal fun onDecreaseQuantity(position: Int) {
        // Quantity never drops below 1 here. Taking a row out goes through the remove callback
        // instead.
        if (cartProductList[position].productQuantity > 1) {
            val quantity = cartProductList[position].productQuantity - 1
            val executorService = Executors.newSingleThreadExecutor()
            executorService.execute {
                database.updateCartItem(
                    cartProductList[position].proVariantId,
                    quantity,cartProductList[position].productIsSubscribed,
                    cartProductList[position].properties,
                    cartProductList[position].propertiesPrice
                )
                callCartPerformApi(quantity)
                // The in-memory quantity is written on the worker thread, only after the database
                // update and the cart API call.
                cartProductList[position].productQuantity = quantity
            }
            cartAdapter.notifyItemChanged(position)
        }
    }


    internal fun onIncreaseQuantity(position: Int) {
        isClickPlusOrMinus = true
        // The list is not changed here. The new quantity is passed to the availability check,
        // which decides what happens.
        val newQuantity = cartProductList[position].productQuantity + 1

        checkVariantsAvailableOrNot(
            cartProductList[position].proVariantId, position, newQuantity
        )
    }

    internal fun onOpenProduct(model: CartModel) {
        val intent = Intent(this, ProductDetailActivity::class.java)
            .putExtra("ProductKey", model.productId)

        startActivity(intent)
    }

    /**
     * Builds the checkout request from the cart products
     */
    private fun prepareCheckoutBody() = checkoutModel.let {
        val lineItems = ArrayList<LineItem>()
        for (product in cartProductList) {
            val lineItem = LineItem()
            lineItem.linePrice = product.productPrice?.toDouble()?.times(product.productQuantity)
            lineItem.price = product.productPrice?.toDouble()
            lineItem.quantity = product.productQuantity
            // Product and variant IDs are decoded from base64 to numeric IDs; a failed decode
            // leaves the field null.
            lineItem.productId = Utils.convertBase64toID(product.productId)?.toLong()
            lineItem.variantId =
                Utils.convertBase64toID(product.proVariantId)?.toLong()

            if(product.productIsSubscribed) {
                // The interval is split on spaces, with the leading number as the frequency, so "2
                // Weeks" gives frequency 2. With fewer than two tokens the interval fields stay
                // unset, and a non-numeric first token throws NumberFormatException.
                val interval = product.productSubscribeIntervalUnit.split(" ")
                if(interval.size > 1)
                {
                    var chargeIntervalUnitType = interval[1]
                    // The first character of the unit token is dropped before lowercasing.
                    chargeIntervalUnitType = chargeIntervalUnitType.drop(1)
                    lineItem.orderIntervalUnit  = chargeIntervalUnitType.lowercase(Locale.getDefault())
                    lineItem.chargeIntervalFrequency = interval[0].toInt()
                    lineItem.orderIntervalFrequency = interval[0].toInt()

                }
            }

            lineItems.add(lineItem)
        }
        checkoutModel = CheckoutRequest(Checkout(lineItems))
    }

    private fun removeBaseOnCartProduct() {
        var removeList =  ArrayList<CartModel>()
        var addList = ArrayList<CartModel>()

        // With no motivators every free gift line is removed. When motivators exist, this method
        // only adds gifts and never removes any.
        if (freeGiftMotivators.isEmpty()) {
            removeList.addAll(cartProductList.filter { it.isFreeGift })
        }
        else{



            freeGiftMotivators.filter { it.offerType.contains("base_on_cart_total") }.forEach{ freeGiftMotivator ->

                freeGiftMotivator.freeGifts?.forEach {

                    // A gift counts as already present only when a free gift row has the same
                    // encoded product and variant IDs.
                    val exist = cartProductList.filter { cart -> cart.productId == it.productId?.encodeProductID()
                       && cart.proVariantId == it.variantId?.encodeVariantID() && cart.isFreeGift}

                    if(exist.isEmpty() &&
                       (it.isChecked ||  freeGiftMotivator.autoAdd  ||
                       (freeGiftMotivator.freeProductsAddToCart == "all" && it.isChecked)) && !it.isInCart)
                    {
                        val model = CartModel()
                        model.productTitle = it.productTitle
                        model.productImage = it.originalSrc
                        model.isFreeGift = true
                        model.freeGiftMainId = freeGiftMotivator.productId?.encodeProductID()
                        // Dummy gifts get an empty variant ID, so later matching by variant never
                        // finds them.
                        model.proVariantId = if(it.isDummy) "" else it.variantId?.encodeVariantID() ?: ""
                        model.productPrice = "0"
                        // Throws if the gift has no variant title.
                        model.proVariantTitle = it.variantTitle!!
                        model.productWeight = 0.0
                        model.offerType = freeGiftMotivator.offerType
                        model.productId = it.productId?.encodeProductID()
                        model.productQuantity = 1

                        addList.add(model)

                    }

                }

            }

        }


        // Removals run before additions, and both update cartProductList as well as the database.
        removeList.forEach {

            onRemoveProduct(it)
        }


        addList.forEach {
            insertProduct(it)
        }

    }

    //endregion

    /**
     * Sets up the toolbar with a back button and the cart title.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        // The action bar title is hidden because the custom title TextView is shown instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let {
            ActionBarColorHelper.setActionBarColor(-1, it)
        }
        // Needed for the window to draw its own system bar background colours.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        // If no cart text is configured, the title keeps its layout text.
        mLanguage?.cartText?.let { binding.textViewToolBarTitle.text = it }
    }

    /**
     * Sets up the cart list and its total price
     */
    private fun setUpCartData() {
        binding.rvCartList.layoutManager = LinearLayoutManager(this)
        // The adapter is given cartProductList itself, so that list must be initialised before
        // this call.
        cartAdapter =
            CartAdapter(this, cartProductList, CartDecreaseCallback(this), CartRemoveCallback(this), CartOpenCallback(this),
                CartIncreaseCallback(this), CartSelectCallback(this)
            )

        binding.rvCartList.adapter = cartAdapter
        setUpTotalPrice()
    }

    companion object {

    // Stores the state of the terms check box
    private fun onTermsCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Stores the checkbox state in application-wide state rather than in this activity.
        BaseApplication.initTerms(isChecked)
    }

    }

}
