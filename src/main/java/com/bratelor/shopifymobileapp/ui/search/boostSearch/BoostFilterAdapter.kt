/*
 * Lists Boost FilterOption groups as check rows, with one row, at selectedPosition, checked. A tap
 * moves the selection, redraws every row so the old check clears, and then reports the new
 * position to onSelect.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterBoostFilterBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption

/**
 * The Boost filter groups of the filter panel; the group shown on the right is checked. A tap
 * selects the group and hands its position to onSelect.
 */
class BoostFilterAdapter(
    private val mList: ArrayList<FilterOption>,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<BoostFilterAdapter.GroupHolder>() {

    /**
     * Starts at the first group, so that row is checked before any tap.
     */
    private var selectedPosition = 0

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupHolder(AdapterBoostFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val option = mList[position]
        // Shows the label, or the name if there is no label, or empty text if neither is set.
        holder.binding.txtTitle.text = option.label ?: option.name ?: ""
        // The box does not take taps itself, so its check changes only through selectedPosition.
        holder.binding.cbSelect.isClickable = false
        holder.binding.cbSelect.isChecked = position == selectedPosition
        holder.binding.mainLayout.setOnClickListener {
            // The position is read when the row is tapped, not taken from bind time, so it stays
            // right after rows move.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onSelect(selectedPosition)
        }
    }

    class GroupHolder(val binding: AdapterBoostFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
