/*
 * Binds each option's name and stored check state to a row and reports check changes by adapter
 * position; the adapter never writes isChecked itself, so the list changes only if the callbacks
 * change it.
 */
package com.bratelor.shopifymobileapp.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBinding

/**
 * The tags of one filter group with check boxes. Checking hands the position to onChecked,
 * unchecking to onUnchecked.
 */
class FilterOptionsAdapter(
    private val context: Context,
    private val mList: ArrayList<FilterActivity.FilterOption>,
    private val onChecked: (Int) -> Unit,
    private val onUnchecked: (Int) -> Unit
) : RecyclerView.Adapter<FilterOptionsAdapter.OptionHolder>() {

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(AdapterFilterValueBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = mList[position]
        holder.binding.txtTitle.text = option.name ?: ""
        holder.binding.check.visibility = View.GONE
        // Detaching the listener first keeps a recycled row's old listener from firing for the
        // state restored from the model.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = option.isChecked
        // Reads bindingAdapterPosition when the box changes, not the bound position, so a moved
        // row reports its current index; it is -1 (NO_POSITION) for a row no longer in the
        // adapter.
        holder.binding.cbSelect.setOnCheckedChangeListener { _, checked ->
            if (checked) onChecked(holder.bindingAdapterPosition) else onUnchecked(holder.bindingAdapterPosition)
        }
        // A tap on the row goes through toggle and so through the listener above.
        holder.binding.root.setOnClickListener { holder.binding.cbSelect.toggle() }
    }

    class OptionHolder(val binding: AdapterFilterValueBinding) : RecyclerView.ViewHolder(binding.root)
}
