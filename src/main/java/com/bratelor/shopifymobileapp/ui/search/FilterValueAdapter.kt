package com.bratelor.shopifymobileapp.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.Bucket
import com.bratelor.shopifymobileapp.ui.productList.adapters.RangeValueRow

/**
 * The values of one search facet. A "select" facet lists its buckets with check boxes (a tap hands
 * the position to onSelect); any other facet type is a range, shown as a slider per bucket.
 */
class FilterValueAdapter(
    private val mList: ArrayList<Bucket>,
    private val type: String?,
    private val onSelect: (Int) -> Unit,
    private val onSlide: (Float, Float, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = mList.size

    override fun getItemViewType(position: Int) = if (type == "select") 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) FilterSelectViewHolder(AdapterFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
        else RangeValueRow(parent.context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bucket = mList[position]
        if (holder is FilterSelectViewHolder) {
            holder.binding.txtTitle.text = bucket.title ?: bucket.value
            holder.binding.cbSelect.isClickable = false
            holder.binding.cbSelect.isChecked = bucket.selected
            holder.binding.check.visibility = if (bucket.selected) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener { FilterSelectViewHolder.onViewClicked(holder, it) }
        } else if (holder is RangeValueRow) {
            // A range bucket's value reads "from,to".
            val bounds = bucket.value.split(",", "-").mapNotNull { it.trim().toFloatOrNull() }
            holder.bind(bounds.getOrElse(0) { 0f }, bounds.getOrElse(1) { 0f }, bucket.minValue, bucket.maxValue) { low, high ->
                onSlide(low, high, holder.bindingAdapterPosition)
            }
        }
    }

    class FilterSelectViewHolder(val binding: AdapterFilterValueBinding, val adapter: FilterValueAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** A tap on a value row hands the row's position to the adapter's onSelect. */
            @JvmStatic
            fun onViewClicked(holder: FilterSelectViewHolder, view: View) {
                holder.adapter.onSelect(holder.bindingAdapterPosition)
            }
        }
    }
}
