/*
 * Fills item_my_orders rows from the customer's order edges and triggers paging. Binding the last
 * row calls onLoadMore. The list is shared with the caller by reference, so orders the caller
 * appends show once it notifies the adapter. Each row shows the number, date, total unit count and
 * formatted total, and its click reports the edge at the holder's current position.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemMyOrdersBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge

/**
 * The customer's orders: number, date, item count and total. A tap on a row reports its order;
 * binding the last row asks for the next page.
 */
class MyOrdersAdapter(
    private val context: Context,
    private val ordersList: ArrayList<OrdersEdge>,
    private val onLoadMore: () -> Unit,
    private val onOrderClick: (OrdersEdge) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemMyOrdersBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemMyOrdersBinding>, position: Int) {
        val order = ordersList[position]
        // toString on a null number gives "null", so a row without a node or number reads "Order
        // no: #null".
        holder.binding.tvOrderNumber.text = "Order no: #" + order.node?.orderNumber.toString()
        // Same date text as the order detail screen.
        holder.binding.tvOrderDate.text = order.node?.processedAt?.let {
            "Ordered on " + Utils.getDateGivenFormatToRequireFormat(it, "yyyy-MM-dd'T'hh:mm:ss", "MMMM dd, yyyy")
        } ?: ""
        // Sums quantities over all line-item edges: quantities 1 and 2 give "3 items". Exactly 1
        // gives the singular, and a null node gives "0 items".
        val quantity = order.node?.lineItems?.edges?.sumOf { it.node?.quantity ?: 0 } ?: 0
        holder.binding.tvOrderItems.text = if (quantity == 1) "1 item" else "$quantity items"
        // The price is formatted by BaseApplication.getFormattedPrice. An order without a total
        // shows an empty price instead of the previous row's.
        holder.binding.tvOrderPrice.text = order.node?.totalPrice?.let { BaseApplication.getFormattedPrice(it) } ?: ""
        // The edge is looked up at click time by adapterPosition, so rows shifted by later inserts
        // still report the right order.
        holder.binding.root.setOnClickListener { onOrderClick(ordersList[holder.adapterPosition]) }
        // For example, binding row 19 of 20 calls onLoadMore. It fires again every time that last
        // row is re-bound, such as after scrolling away and back, not just once per page.
        if (position == ordersList.size - 1) {
            onLoadMore()
        }
    }

    override fun getItemCount(): Int {
        return ordersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemMyOrdersBinding> {
        val binding: ItemMyOrdersBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_orders, parent, false)
        return BindingHolder(binding)
    }
}
