/*
 * Lists checkout shipping rates and marks one row as selected with a checked radio icon. The
 * selection lives only in selectedPosition: a tap does not change it but reports the position
 * through onItemClick, and the caller must call selectItem to move the mark.
 */
package com.bratelor.shopifymobileapp.ui.checkout.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemDeliveryOptionBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate

/**
 * The shipping rates of a checkout, each with its title and price; the selected one is marked. A
 * tap reports the row's position.
 */
class DeliveryOptionsAdapter(
    private val context: Context,
    private val deliveryOptions: ArrayList<CheckoutShippingRate>,
    private var selectedPosition: Int,
    private val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemDeliveryOptionBinding>>() {

    fun selectItem(position: Int) {
        // Any int is accepted; a value matching no row, such as -1, leaves every row unchecked.
        // All rows are rebound, so the old and new selection both redraw.
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemDeliveryOptionBinding>, position: Int) {
        val option = deliveryOptions[position]
        // A null title or price shows as empty text.
        holder.binding.tvDeliveryOption.text = option.title ?: ""
        holder.binding.tvDeliveryPrice.text = option.price?.let { BaseApplication.getFormattedPrice(it) } ?: ""
        holder.binding.ivSelect.setImageResource(
            if (position == selectedPosition) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked
        )
        // The position is read at tap time, so it follows shifted items, and is -1 (NO_POSITION)
        // if the row is being removed.
        holder.binding.root.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return deliveryOptions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemDeliveryOptionBinding> {
        val binding: ItemDeliveryOptionBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_delivery_option, parent, false)
        return BindingHolder(binding)
    }
}
