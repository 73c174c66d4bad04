/*
 * Shows the fields list given at construction, putting each field's name and value into two
 * separate text views in its row. The rows have no click handling, and the adapter offers no way
 * to replace the list.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemHulkReviewCustomBlocksBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCustomField

/**
 * The custom fields a reviewer filled in, one "name: value" row each.
 */
class HulkReviewsCustomBlocksAdapter(private val fields: ArrayList<HulkReviewCustomField>) :
    RecyclerView.Adapter<BindingHolder<ItemHulkReviewCustomBlocksBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemHulkReviewCustomBlocksBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = fields.size

    override fun onBindViewHolder(holder: BindingHolder<ItemHulkReviewCustomBlocksBinding>, position: Int) {
        // Name and value are bound separately, so if either one is null, only that text view shows
        // empty.
        holder.binding.tvName.text = fields[position].name
        holder.binding.tvValue.text = fields[position].value
    }
}
