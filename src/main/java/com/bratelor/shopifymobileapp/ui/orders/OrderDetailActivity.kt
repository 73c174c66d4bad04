/*
 * Shows one order's details. It takes the order passed in the launching intent and fills the date,
 * addresses, prices and line items from it straight away. It then asks OrderDetailViewModel for
 * fresh detail data and updates payment, fulfilment, tax, totals and tracking state when that
 * arrives. Requests use RestInterface instances built from BaseApplication URLs and credentials,
 * and results come back through three observed view-model streams. A cancel response triggers a
 * new detail fetch so the cancelled state is redrawn.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityOrderDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.CancelOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetailModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ItemEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.Order
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class OrderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderDetailBinding
    private lateinit var service: RestInterface
    /**
     * Both values are read from BaseApplication once, when the activity is constructed, so later
     * changes there are not seen by this screen.
     */
    private var mAppButton = BaseApplication.appButton
    private var mLanguage = BaseApplication.language
    private var mAdapter: OrderItemAdapter? = null
    private var orderTrackMenu: MenuItem? = null
    /**
     * The order from the intent; it feeds the first render, the order id and the extras passed to
     * the tracking screen.
     */
    private var orderDetails: OrdersEdge? = null
    /**
     * Set only from a detail response with a non-empty status URL; a later response without one
     * hides the menu but leaves this value as it was.
     */
    private var orderTrackUrl: String? = null
    private var orderId: String = ""
    /**
     * This same list instance is passed to OrderItemAdapter, and setUpProductDetails adds to it
     * before notifying mAdapter.
     */
    private var items: ArrayList<ItemEdge> = arrayListOf()
    /**
     * The loader is resolved through Koin with this activity as its parameter.
     */
    private val mLoader : ProgressUtil by inject { org.koin.core.parameter.parametersOf(this) }
    private val mViewModel: OrderDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponent()
        setToolbar()
        // The adapter must exist before getIntentData runs, because setUpProductDetails fills
        // items and calls mAdapter right away.
        setUpOrderItemsAdapter()
        initViews()
        getIntentData()
        listenToViewModel()
    }

    private fun initComponent() {
        service = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    }

    private fun initViews() {
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnCancel)
        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnCancel)

        // Offline taps show the localized no-connection text only when it is non-empty; online
        // taps show the loader, which is hidden again by a later detail response or an error.
        binding.btnCancel.setOnClickListener {
            if (Utils.checkConnection(this)) {
                mLoader.show()
                val apiService: RestInterface = RestClient(this, BaseApplication.SHOP_BASE_URL!!).apiService
                // The decoded id is cut at its first '?' and the part after the last '/' is kept,
                // so a decoded value like a/b/Order/123?key=x gives 123.
                val orderId = orderDetails?.node?.id?.decode()?.split("?")?.get(0)?.split("/")?.last()!!
                mViewModel.cancelAnOrder(apiService, BaseApplication.credential?.shopifyToken!!, orderId, BaseApplication.API_VERSION!!)
            } else {
                mLanguage?.noInternetConnection?.takeIf { it.isNotEmpty() }?.let {
                    AddressSnackbarHelper.showSnackbar(binding.root, it, 0, "make(this, message, length)")
                }
            }
        }
    }

    private fun listenToViewModel() {
        // Any failure hides the loader; the snackbar appears only when the error carries a
        // non-empty message.
        observe(mViewModel.errorResponse) {
            mLoader.hide()
            val message = it.message
            if (!message.isNullOrEmpty())
                SnackbarHelper.showSnackbar(binding.constraintLayout, message, 0, "make(this, message, length)")
        }

        observe(mViewModel.cancelOrderResponse) {
            handleCancelOrderResponse(it)
        }

        observe(mViewModel.orderDetailResponse) {
            handleOrderDetailResponse(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getIntentData() {
        // Runs only when the intent has an extras bundle, and it expects an OrdersEdge stored
        // under "order".
        intent.extras?.run {
            orderDetails = intent.getSerializableExtra("order") as OrdersEdge
            // A null order number is rendered through toString, so the title would read "Order no:
            // #null"; number 1001 gives "Order no: #1001".
            binding.textViewToolBarTitle.text = "Order no: #" + orderDetails?.node?.orderNumber.toString()
            orderId = orderDetails?.node?.id?.decode()?.split("?")?.get(0)?.split("/")?.last()!!
            callOrderDetailApi()
            setUpProductDetails()
        }
    }

    /**
     * The offline branch hides the loader, because this method also runs after a cancel, which had
     * shown it.
     */
    private fun callOrderDetailApi() {
        if (Utils.checkConnection(this)) {
            val apiService: RestInterface = RestClient(this, BaseApplication.SHOP_BASE_URL!!).apiService
            mViewModel.getOrderDetail(apiService, BaseApplication.credential?.shopifyToken!!, orderId, BaseApplication.API_VERSION!!)
        } else {
            mLoader.hide()
            mLanguage?.noInternetConnection?.takeIf { it.isNotEmpty() }?.let {
                AddressSnackbarHelper.showSnackbar(binding.root, it, 0, "make(this, message, length)")
            }
        }
    }

    private fun handleOrderDetailResponse(response: OrderDetailModel?) {
        mLoader.hide()
        response?.order?.let {
            // The tracking item is shown only for a non-null, non-empty status URL. orderTrackMenu
            // is null until the options menu has been created, and onCreateOptionsMenu then reads
            // orderTrackUrl instead.
            if (it.orderStatusUrl != null) {
                if (it.orderStatusUrl != "") {
                    orderTrackUrl = it.orderStatusUrl
                    orderTrackMenu?.isVisible = true
                } else
                    orderTrackMenu?.isVisible = false
            } else
                orderTrackMenu?.isVisible = false

            setUpPaidFulfillmentData(it)
        }
    }

    private fun handleCancelOrderResponse(response: CancelOrderResponse?) {
        // A null notice falls back to the fixed success text; an empty notice shows no snackbar at
        // all.
        val message = response?.notice ?: "Your order has been successfully cancelled"
        if (message.isNotEmpty())
            AddressSnackbarHelper.showSnackbar(binding.root, message, 0, "make(this, message, length)")
        // Refetching the detail lets setUpPaidFulfillmentData see cancelledAt and hide the cancel
        // button.
        orderId = orderDetails?.node?.id?.decode()?.split("?")?.get(0)?.split("/")?.last()!!
        callOrderDetailApi()
    }

    private fun setUpOrderItemsAdapter() {
        mAdapter = OrderItemAdapter(this, items)
        binding.listOrderItem.layoutManager = LinearLayoutManager(this)
        binding.listOrderItem.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setUpProductDetails() {
        // Order Date
        orderDetails?.node?.processedAt?.let {
            // Converts the processed timestamp from the ISO-like input pattern into a month-name
            // pattern with a 12-hour time and an AM/PM marker.
            val date = Utils.getDateGivenFormatToRequireFormat(it, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy 'at' hh:mm a")
            binding.tvOrderDate.text = "Ordered on $date"
        }

        // Address billing and shipping
        orderDetails?.node?.shippingAddress?.let { shippingAddress ->
            shippingAddress.name?.let { name ->
                binding.tvShippingName.text = name
                binding.tvBillingName.text = name
            }

            // Each present part is followed by ", ", with the phone last and unseparated. With
            // only address1 "1 Main St" and city "Springfield", the text ends with a trailing
            // separator: "1 Main St, Springfield, ".
            val sb = StringBuilder()
            shippingAddress.address1?.let { address -> sb.append("$address, ") }
            shippingAddress.address2?.let { address -> sb.append("$address, ") }
            shippingAddress.city?.let { city -> sb.append("$city, ") }
            shippingAddress.zip?.let { zip -> sb.append("$zip, ") }
            shippingAddress.province?.let { province -> sb.append("$province, ") }
            shippingAddress.country?.let { country -> sb.append("$country, ") }
            shippingAddress.phone?.let { phone -> sb.append(phone) }
            // The billing and shipping fields both show the shipping address, and the shipping
            // name was already copied to both name fields above.
            binding.tvBillingAddress.text = sb
            binding.tvShippingAddress.text = sb
        }

        // Price
        orderDetails?.node?.subtotalPrice?.let { binding.tvCartTotal.text = BaseApplication.getFormattedPrice(it) }
        orderDetails?.node?.totalPrice?.let { binding.tvTotalPaid.text = BaseApplication.getFormattedPrice(it) }

        // Shipping Charges
        orderDetails?.node?.totalShippingPriceV2?.amount?.let { binding.tvShipping.text = BaseApplication.getFormattedPrice(it) }

        // Order Items
        orderDetails?.node?.lineItems?.edges?.let {
            // Items are appended, not replaced, so this relies on being called once per activity
            // instance.
            items.addAll(it)
            mAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpPaidFulfillmentData(node: Order) {
        // Both badges are made visible first; the payment badge is hidden again below when there
        // is no financial status.
        binding.tvFulfilled.beVisible()
        binding.tvPaid.beVisible()

        // Status Color Value
        node.fulfillmentStatus?.let {
            (binding.tvFulfilled.background as GradientDrawable?)?.setColor(Color.parseColor("#dadfe4"))
            binding.tvFulfilled.text = it
        } ?:  (binding.tvFulfilled.background as GradientDrawable?)?.setColor(Color.parseColor("#ffe787")).also {
            binding.tvFulfilled.text = "Unfullfilled"
        }

        node.financialStatus?.let {
            if (it == "paid")
                (binding.tvPaid.background as GradientDrawable?)?.setColor(Color.parseColor("#dadfe4"))
            else
                (binding.tvPaid.background as GradientDrawable?)?.setColor(Color.parseColor("#ffbe85"))

            // Only the first character is title-cased using the default locale, so "paid" shows
            // "Paid" and "partially_refunded" shows "Partially_refunded".
            binding.tvPaid.text = it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
        } ?: binding.tvPaid.beGone()

        node.totalTax?.let { binding.tvTax.text = BaseApplication.getFormattedPrice(it) }         // Tax Price
        node.totalDiscounts?.let { binding.tvAppliedCoupon.text = "-" + BaseApplication.getFormattedPrice(it) }     // Discount Price
        // This overwrites the cart total first set from subtotalPrice in setUpProductDetails.
        node.totalLineItemsPrice?.let { binding.tvCartTotal.text = BaseApplication.getFormattedPrice(it) }     // Cart Total Price

        // The cancel button is offered only while the order has no cancellation time.
        if (node.cancelledAt == null)
            binding.btnCancel.beVisible()
        else
            binding.btnCancel.beGone()
    }

    /**
     * The built-in title is turned off, so the custom title view and the back image, which calls
     * onBackPressed, make up the toolbar.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_track, menu)
        orderTrackMenu = menu.findItem(R.id.order_track)
        // The menu shows once a detail response has carried a non-empty status URL.
        orderTrackMenu?.isVisible = !orderTrackUrl.isNullOrEmpty()

        // mutate gives this icon its own drawable state, so the tint does not spread to other
        // users of the same drawable. API 29 and above use BlendModeColorFilter; older versions
        // use the PorterDuff overload.
        val withColor = orderTrackMenu?.icon?.mutate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            withColor?.colorFilter = BlendModeColorFilter(ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP)
        else
            withColor?.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP)

        (orderTrackMenu?.actionView as CoordinatorLayout).findViewById<RelativeLayout>(R.id.relativeLayoutMenu).setOnClickListener {
            // A menu item with a custom action view does not dispatch its own clicks, so the
            // layout's click is forwarded to onOptionsItemSelected by hand.
            orderTrackMenu?.let { onOptionsItemSelected(it) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.order_track) {
            // AppFeatures.isOSTEnabled() picks the target screen, and both targets get the same
            // three extras: the order, the status URL and the numeric order id.
            startActivity(
                Intent(this, if (AppFeatures.isOSTEnabled()) OrderTrackerActivity::class.java else OrderTrackingActivity::class.java)
                    .putExtra("order", orderDetails)
                    .putExtra("orderTrackUrl", orderTrackUrl)
                    .putExtra("orderId", orderId)
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
