/*
 * Keeps its own copy of the names it shows and an index into that copy for the checkmark. Callers
 * push filtered names with setData, move the checkmark with updateSelection and register a
 * listener for taps. Every position it binds or reports refers to the current names list.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemCountryAndProvinceBinding

/**
 * The searchable country or province list of the address form. setData swaps in the filtered
 * names; the selected row is marked. A tap reports the row's position in the names shown.
 */
class CountryAndProvinceAdapter(
    private val context: Context,
    private var selectedPosition: Int,
) : RecyclerView.Adapter<BindingHolder<ItemCountryAndProvinceBinding>>() {

    private val names = ArrayList<String>()
    private var onItemClick: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<String>) {
        // Copying into names keeps later changes to the caller's list out of the adapter.
        // selectedPosition is not changed here, so after a new list arrives the checkmark stays on
        // the same index, which may now hold a different name.
        names.clear()
        names.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(position: Int) {
        selectedPosition = position
        // A full refresh redraws both the old and the new checkmark rows.
        notifyDataSetChanged()
    }

    fun countryAndProvinceItemClickInterface(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemCountryAndProvinceBinding>, position: Int) {
        holder.binding.tvName.text = names[position]
        holder.binding.ivSelect.viewVisibility(position == selectedPosition)
        // Taps made before a listener is registered do nothing.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return names.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemCountryAndProvinceBinding> {
        val binding: ItemCountryAndProvinceBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_country_and_province, parent, false)
        return BindingHolder(binding)
    }
}
