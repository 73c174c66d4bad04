package com.bratelor.shopifymobileapp.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.Facet

/**
 * The facet groups of the search filter panel; the group shown on the right is checked. A tap
 * selects the group and hands its position to onSelect.
 */
class FilterAdapter(
    private val mList: ArrayList<Facet>,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<FilterAdapter.GroupHolder>() {

    private var selectedPosition = 0

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupHolder(AdapterFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.binding.txtTitle.text = mList[position].title ?: ""
        holder.binding.cbSelect.isClickable = false
        holder.binding.cbSelect.isChecked = position == selectedPosition
        holder.binding.mainLayout.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onSelect(selectedPosition)
        }
    }

    class GroupHolder(val binding: AdapterFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
