package com.bratelor.shopifymobileapp.ui.filter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBinding

/**
 * The tag groups of the filter screen with the number of checked tags in each. The current group
 * is checked; a tap hands its position to onSelect.
 */
class FilterTypesAdapter(
    private val context: Context,
    private val mList: ArrayList<FilterActivity.Filter>,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<FilterTypesAdapter.TypeHolder>() {

    private var selectedRow = 0

    /** Marks [index] as the group shown. */
    fun updateRow(index: Int) {
        selectedRow = index
        notifyDataSetChanged()
    }

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TypeHolder(AdapterFilterBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        val filter = mList[position]
        holder.binding.txtTitle.text = if (filter.selected > 0) "${filter.name ?: ""} (${filter.selected})" else filter.name ?: ""
        holder.binding.cbSelect.isClickable = false
        holder.binding.cbSelect.isChecked = position == selectedRow
        holder.binding.mainLayout.setBackgroundColor(if (position == selectedRow) Color.parseColor("#EEEEEE") else Color.WHITE)
        holder.binding.mainLayout.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
    }

    class TypeHolder(val binding: AdapterFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
