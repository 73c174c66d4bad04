/*
 * Fills item_my_orders rows for orders found by email. These are the same rows MyOrdersAdapter
 * uses, except that here the price view is hidden. The label and the number prefix come from
 * BaseApplication.orderUi, with fixed English fallbacks. Each row's click looks up the order by
 * the holder's current position and passes it to onOrderClick.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemMyOrdersBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderModel

/**
 * The orders the tracker found for an email: order number (with the tracker's prefix and label),
 * date and item count. A tap on a row reports its order.
 */
class OrderEmailSearchAdapter(
    private val context: Context,
    private val orders: ArrayList<OrderModel>,
    private val onOrderClick: (OrderModel) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemMyOrdersBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemMyOrdersBinding>, position: Int) {
        val order = orders[position]
        // The label and prefix are read again on every bind, so they follow orderUi if it changes
        // while the list is open.
        val label = BaseApplication.orderUi?.translations?.resultPage?.orderId ?: "Order ID"
        val prefix = BaseApplication.orderUi?.orderNumberPrefix ?: "#"
        // With no orderUi this gives, for example, "Order ID: #1042". A null order number leaves
        // "Order ID: #".
        holder.binding.tvOrderNumber.text = label + ": " + prefix + (order.orderNumber ?: "")
        holder.binding.tvOrderDate.text = order.createdAt?.let {
            // Reformats the timestamp from the pattern yyyy-MM-dd'T'hh:mm:ss to a month name, day
            // and year. A null createdAt gives "".
            Utils.getDateGivenFormatToRequireFormat(it, "yyyy-MM-dd'T'hh:mm:ss", "MMMM dd, yyyy")
        } ?: ""
        // Counts units, not lines: two lines with quantities 2 and 3 give "5 items". A null
        // quantity counts as 0, and a null list gives "0 items".
        val quantity = order.lineitems?.sumOf { it.quantity ?: 0 } ?: 0
        holder.binding.tvOrderItems.text = if (quantity == 1) "1 item" else "$quantity items"
        // The tracker does not send order totals.
        holder.binding.tvOrderPrice.beGone()
        // adapterPosition is read when the click happens, not when the row is bound, so a row that
        // has moved since binding reports the order it now shows.
        holder.binding.root.setOnClickListener { onOrderClick(orders[holder.adapterPosition]) }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemMyOrdersBinding> {
        val binding: ItemMyOrdersBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_orders, parent, false)
        return BindingHolder(binding)
    }
}
