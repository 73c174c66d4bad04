/*
 * Binds each ItemEdge of an order to a row. Every field is read from the edge's node and its
 * variant, and missing ones become empty text or quantity 0. Prices are formatted by
 * BaseApplication.getFormattedPrice. Images load through Glide using the context passed in, with a
 * placeholder.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemOrderItemsBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ItemEdge

/**
 * The lines of one order: variant image, title, variant title (hidden for "Default Title"),
 * quantity and price.
 */
class OrderItemAdapter(
    private val context: Context,
    private val items: ArrayList<ItemEdge>,
) : RecyclerView.Adapter<BindingHolder<ItemOrderItemsBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemOrderItemsBinding>, position: Int) {
        // node may be null; each field below then falls back to its empty value.
        val item = items[position].node
        holder.binding.tvProductTitle.text = item?.title ?: ""
        val variantTitle = item?.variant?.title
        holder.binding.tvVariantTitle.text = variantTitle ?: ""
        // Hidden when the variant title is null, empty or "Default Title" in any letter case
        // (ignoreCase is true). For example, "default title" is hidden and "Red / M" shows.
        holder.binding.tvVariantTitle.viewVisibility(!variantTitle.isNullOrEmpty() && !variantTitle.equals("Default Title", true))
        holder.binding.tvQuantity.text = "Qty: " + (item?.quantity ?: 0)
        // Uses the variant's price; a line without one shows empty text.
        holder.binding.tvPrice.text = item?.variant?.price?.let { BaseApplication.getFormattedPrice(it) } ?: ""
        // The image comes from the variant, not the product. A null URL leaves the placeholder.
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(item?.variant?.image?.originalSrc).placeholder(R.drawable.place_holder)
            .into(holder.binding.ivProductImage)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemOrderItemsBinding> {
        val binding: ItemOrderItemsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_items, parent, false)
        return BindingHolder(binding)
    }
}
