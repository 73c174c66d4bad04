package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemVariantBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

/**
 * The product's options as dropdown rows: the option name and its chosen value. A tap hands the
 * row's position to onItemClick, which lets the user pick another value.
 */
class ProductVariantsAdapter(
    private val context: Context,
    val list: ArrayList<ShopifyOptions>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemVariantBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemVariantBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemVariantBinding>, position: Int) {
        val option = list[position]
        holder.binding.tvOptionName.text = option.name
        holder.binding.tvOptionValue.text = option.selectedValue
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
