/*
 * Shows the signed-in customer's order history, fetched as pages of order edges over GraphQL and
 * listed in a RecyclerView. onCreate must build the REST service, views, observers and adapter
 * before a connectivity receiver fires the first request, and only while no orders are held. Each
 * response reaches handleOrdersResponse through the view model's LiveData and is appended to
 * ordersList, which the adapter shares by reference. When the adapter reaches the end it calls
 * onLoadMore, and isLoadedAllItems, despite its name, stays true only until a response reports no
 * next page.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityMyOrdersBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersResponse
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyOrdersActivity : BaseActivity() {

    /**
     * Read once when the activity is constructed, so a later change to BaseApplication.language
     * does not reach this screen.
     */
    private val mLanguage = BaseApplication.language
    private val mViewModel by viewModel<OrderViewModel>()
    private lateinit var binding: ActivityMyOrdersBinding
    private lateinit var service: RestInterface
    private lateinit var adapter: MyOrdersAdapter
    private val preference by inject<SharedPreferences>()
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is how rows appear.
     */
    private val ordersList = ArrayList<OrdersEdge>()
    /**
     * Null means the first page is still the current request; it is set on the first load-more and
     * never reset to null.
     */
    private var cursor: String? = null
    /**
     * True means more pages may still be fetched; handleOrdersResponse sets it false once pageInfo
     * reports no next page.
     */
    private var isLoadedAllItems = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponent()
        setToolbar()
        initViews()
        listenToViewModel()
        setOrderAdapter()
        launchOrdersListAPI()
    }

    private fun getOrderList(isInitialLoad: Boolean) {
        // The full-screen progress bar is shown for the first page and the footer loader while
        // paging.
        val loader = if (isInitialLoad) binding.progressBar else binding.layoutLoader
        loader.beVisible()
        val query = GraphQLQuery.orderHistoryQuery(preference.getAccessToken(), ordersList)
        val body = query.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        val token = BaseApplication.credential?.storefrontAccessToken
        // The double-bang throws if no storefront credential is set, and service must already be
        // built by initComponent because it is lateinit.
        mViewModel.getOrderList(service, token!!, body)
    }

    private fun callNoInternetView() {
        binding.layoutNoInternet.mainLayout.findViewById<TextView>(R.id.tv_message).text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun handleOrdersResponse(response: OrdersResponse?) {
        binding.progressBar.beGone()
        if (response != null) {
            if (response.data?.customer?.orders?.pageInfo?.isHasNextPage == false) {
                isLoadedAllItems = false
            }
            val items = response.data?.customer?.orders?.edges
            // Empty and null edge lists both fall into the else branch, where the footer loader is
            // hidden and the placeholder shown only if nothing was loaded before.
            if (items != null && !items.isNullOrEmpty()) {
                setOrdersToList(items)
            } else {
                if (cursor != null) {
                    binding.layoutLoader.beGone()
                }
                if (ordersList.isEmpty()) {
                    setPlaceHolder()
                }
            }
        } else {
            if (cursor != null) {
                binding.layoutLoader.beGone()
            }
            if (ordersList.isEmpty()) {
                setPlaceHolder()
            }
        }
    }

    private fun initComponent() {
        // Must run before any request, since getOrderList reads the lateinit service.
        service = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    }

    private fun initViews() {
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        Glide.with(this).load(R.drawable.ic_box)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)
        mLanguage?.noOrderFoundMessage?.let { binding.layoutPlaceHolder.tvPlaceholderMessage.text = it }
    }

    private fun launchOrdersListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(hasInternet: Boolean?) {
                // Reacts only while the list is empty, so a connection change after orders are
                // shown triggers no reload and no offline view.
                if (hasInternet!! && ordersList.size == 0) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getOrderList(true)
                } else if (!hasInternet && ordersList.size == 0) {
                    callNoInternetView()
                }
            }
        })
    }

    private fun listenToViewModel() {
        // Both loaders are hidden because either one may be showing, depending on whether the
        // failed request was the first page or a later one.
        observe(mViewModel.errorResponse) {
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
            val message = it.localizedMessage
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }
        observe(mViewModel.ordersResponse) {
            handleOrdersResponse(it)
        }
    }

    private fun loadMoreProducts(cursor: String?) {
        // Once the last page has arrived, further scroll triggers send no request.
        if (isLoadedAllItems) {
            this.cursor = cursor
            getOrderList(false)
        }
    }

    private fun onLoadMore() {
        // Relies on the list being non-empty; with 10 orders it passes ordersList[9].cursor, the
        // cursor of the last loaded edge.
        loadMoreProducts(ordersList[ordersList.size - 1].cursor)
    }

    private fun setOrderAdapter() {
        adapter = MyOrdersAdapter(this,
            ordersList,
            { onLoadMore() },
            { model ->
                //On Order Click Intent to Order Details Activity
                Utils.startNewActivity(
                    this,
                    Intent(this, OrderDetailActivity::class.java).putExtra(
                        "order",
                        model
                    )
                )
            })
        binding.listOrders.layoutManager = LinearLayoutManager(this)
        binding.listOrders.adapter = adapter
    }

    private fun setOrdersToList(list: ArrayList<OrdersEdge>?) {
        // A non-null cursor means this is a later page, so rows are appended; on the first page
        // the list is cleared first, so a repeated first load replaces rather than duplicates.
        if (cursor != null) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            binding.listOrders.beVisible()
            ordersList.clear()
        }
        list?.let {
            ordersList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setPlaceHolder() {
        binding.listOrders.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        // Title display is turned off because textViewToolBarTitle shows the title instead, and
        // imageLeftMenu is wired as the back control.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        supportActionBar?.let { actionBar -> ActionBarColorHelper.setActionBarColor(Color.WHITE, actionBar) }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        // Falls back to a fixed English title when no language strings are loaded.
        if (mLanguage?.ordersHeading != null) {
            binding.textViewToolBarTitle.text = mLanguage.ordersHeading
        } else {
            binding.textViewToolBarTitle.text = "My Orders"
        }
    }
}
