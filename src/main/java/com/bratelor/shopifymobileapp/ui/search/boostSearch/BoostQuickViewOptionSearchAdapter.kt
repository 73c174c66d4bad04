package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.ui.productList.adapters.OptionValueRow

/**
 * Lets the user pick one value per Boost product option in the quick-add sheet. The pick is
 * written into the option's selectedValue, then onChange gets the option's position.
 */
class BoostQuickViewOptionSearchAdapter(
    private val context: Context,
    val list: ArrayList<OptionsWithValues>,
    private val onChange: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OptionValueRow(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = list[position]
        (holder as OptionValueRow).bind(option.name, option.values.mapNotNull { it.title }, option.selectedValue) {
            option.selectedValue = it
            notifyItemChanged(position)
            onChange(position)
        }
    }
}
