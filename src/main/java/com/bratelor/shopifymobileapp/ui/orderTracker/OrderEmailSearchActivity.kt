/*
 * Lists the orders found by an email search and opens the one tapped in the order tracker.
 * onCreate builds the binding, then the toolbar, then the adapter, and reads the intent last. The
 * activity and OrderEmailSearchAdapter share ordersList: the activity fills it in place and calls
 * notifyDataSetChanged, and the adapter only reads it. A tap wraps the chosen order in an
 * OrderDetail and starts OrderTrackerActivity with it and the order id.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityOrderEmailSearchBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderModel
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.OrderEmailSearchAdapter

/**
 * The orders the order tracker found for an email (extras "emailSearch": OrderEmailSearchResponse
 * and "email"). A tap opens the order in OrderTrackerActivity.
 */
class OrderEmailSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderEmailSearchBinding
    /**
     * The adapter holds this same list, so orders must be added to it in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private val ordersList = ArrayList<OrderModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderEmailSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        setOrderAdapter()
        // Runs after setOrderAdapter because it notifies the adapter set there once the orders are
        // added.
        getIntentData()
    }

    private fun getIntentData() {
        (intent.getSerializableExtra("emailSearch") as OrderEmailSearchResponse?)?.orders?.let {
            // A missing extra or null orders leaves the list empty, and the title below is still
            // set.
            ordersList.addAll(it)
            binding.rvOrders.adapter?.notifyDataSetChanged()
        }
        // The toolbar shows the email the orders were found for.
        binding.textViewToolBarTitle.text = intent.getStringExtra("email")
            ?: BaseApplication.orderUi?.translations?.searchPage?.searchFormTitle ?: "Order Tracker"
    }

    private fun setOrderAdapter() {
        binding.rvOrders.layoutManager = LinearLayoutManager(this)
        // The click lambda receives the order from the adapter's list and puts both its id and an
        // OrderDetail built around it into the extras.
        binding.rvOrders.adapter = OrderEmailSearchAdapter(this, ordersList) { order ->
            startActivity(
                Intent(this, OrderTrackerActivity::class.java)
                    .putExtra("orderId", order.id)
                    .putExtra("orderDetail", OrderDetail(order = order))
            )
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Home-as-up is off because the toolbar draws its own back icon (imageLeftMenu), which
        // calls onBackPressed.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        binding.textViewToolBarTitle.beVisible()
        // The title text replaces the toolbar image on this screen.
        binding.imageViewToolbar.beGone()
    }
}
