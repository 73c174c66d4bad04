package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.ui.productList.adapters.RangeValueRow

/**
 * The values of one Boost filter. With displayType "range" each value is a slider between its
 * min and max (moves go to onSlide); otherwise values are check rows (a tap goes to onSelect).
 */
class BoostFilterValueAdapter(
    private val mList: ArrayList<FilterValue>?,
    private val displayType: String,
    private val onSelect: (Int) -> Unit,
    private val onSlide: (Float, Float, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = mList?.size ?: 0

    override fun getItemViewType(position: Int) = if (displayType == "range") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) GiftCartViewHolder(AdapterFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
        else RangeValueRow(parent.context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = mList?.get(position) ?: return
        if (holder is GiftCartViewHolder) {
            holder.binding.txtTitle.text = value.label ?: value.key ?: ""
            holder.binding.cbSelect.isClickable = false
            holder.binding.cbSelect.isChecked = value.selected
            holder.binding.check.visibility = if (value.selected) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener { onViewClicked(holder, it) }
        } else if (holder is RangeValueRow) {
            holder.bind(value.min ?: 0f, value.max ?: 0f, value.minValue, value.maxValue) { low, high ->
                onSlide(low, high, holder.bindingAdapterPosition)
            }
        }
    }

    class GiftCartViewHolder(val binding: AdapterFilterValueBinding, val adapter: BoostFilterValueAdapter) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /** A tap on a value row hands the row's position to the adapter's onSelect. */
        @JvmStatic
        fun onViewClicked(holder: GiftCartViewHolder, view: View) {
            holder.adapter.onSelect(holder.bindingAdapterPosition)
        }
    }
}
