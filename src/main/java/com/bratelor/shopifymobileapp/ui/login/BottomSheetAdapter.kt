package com.bratelor.shopifymobileapp.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding

/**
 * The list of a bottom sheet (sort orders, options, time slots): one row per text, a check mark on
 * the row set by updateTextData. A tap reports the row position to onItemSelected.
 */
class BottomSheetAdapter(
    private val context: Context,
    private val mList: List<String>,
    private val onItemSelected: (Int?) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemBottomSheetBinding>>() {

    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateTextData(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemBottomSheetBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: BindingHolder<ItemBottomSheetBinding>, position: Int) {
        holder.binding.textViewSort.text = mList[position]
        if (position == selectedPosition) holder.binding.ivCheck.beVisible() else holder.binding.ivCheck.beInVisible()
        holder.binding.root.setOnClickListener { onItemSelected(position) }
    }
}
