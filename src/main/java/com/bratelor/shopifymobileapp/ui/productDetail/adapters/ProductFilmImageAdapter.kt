/*
 * Binds each media edge to a strip frame, loading the node's image, else its preview image, else
 * the placeholder drawable. A tapped frame's current position goes to onFrameClick. Inflation and
 * loading use the constructor's context, not the parent's.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemProductImageBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge

/**
 * The film strip under the slider: one frame per slide (a video shows its preview image); a tap
 * opens that slide.
 */
class ProductFilmImageAdapter(
    private val context: Context,
    private val media: ArrayList<ShopifyMediaEdge>,
    private val onFrameClick: (Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemProductImageBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemProductImageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = media.size

    override fun onBindViewHolder(holder: BindingHolder<ItemProductImageBinding>, position: Int) {
        val node = media[position].node
        // The image wins when present. A node whose image is null, such as a video, falls back to
        // previewImage's originalSrc. A null node, or both null, yields null.
        val src = node?.image?.originalSrc ?: node?.previewImage?.originalSrc
        // A null src loads the placeholder resource itself instead of a URL.
        Glide.with(context).load(src ?: R.drawable.place_holder)
            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
            .into(holder.binding.ivProductImage)
        // The position is read at tap time, so it follows any moves made since the frame was
        // bound.
        holder.binding.root.setOnClickListener { onFrameClick(holder.bindingAdapterPosition) }
    }
}
