package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

/**
 * Lets the user pick one value per product option in a quick view. The pick is written into the
 * option's selectedValue, then onChange gets the option's position.
 */
class QuickViewOptionsAdapter(
    private val context: Context,
    val list: ArrayList<ShopifyOptions>,
    private val onChange: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OptionValueRow(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = list[position]
        (holder as OptionValueRow).bind(option.name, option.values ?: emptyList(), option.selectedValue) {
            option.selectedValue = it
            notifyItemChanged(position)
            onChange(position)
        }
    }
}
