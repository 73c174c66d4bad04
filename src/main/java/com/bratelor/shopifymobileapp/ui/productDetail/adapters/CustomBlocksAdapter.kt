/*
 * Lists the product's custom blocks by title, from the list given at construction. Each row gets a
 * DispatchingClickListener that holds this adapter and that row's block. onCustomBlockClick is the
 * static entry point that hands a block to onBlockClick.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions.DispatchingClickListener
import com.bratelor.shopifymobileapp.databinding.ItemCustomBlockBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock

/**
 * The product page's extra blocks (the description first), one title row each; a tap opens the
 * block.
 */
class CustomBlocksAdapter(
    private val blocks: ArrayList<AppProductCustomBlock>,
    private val onBlockClick: (AppProductCustomBlock) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemCustomBlockBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemCustomBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = blocks.size

    override fun onBindViewHolder(holder: BindingHolder<ItemCustomBlockBinding>, position: Int) {
        val block = blocks[position]
        holder.binding.tvBlockTitle.text = block.title
        // The block is captured when the row is bound, not looked up by position at tap time.
        holder.binding.root.setOnClickListener(DispatchingClickListener(this, block))
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a plain static method. The tapped view is
         * ignored, and only the block is passed on.
         */
        @JvmStatic
        fun onCustomBlockClick(adapter: CustomBlocksAdapter, block: AppProductCustomBlock, view: View) {
            adapter.onBlockClick(block)
        }
    }
}
