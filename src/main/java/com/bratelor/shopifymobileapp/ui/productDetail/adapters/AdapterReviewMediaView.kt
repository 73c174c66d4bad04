/*
 * Shows picked gallery items: setData replaces the whole list and redraws every row, each row
 * loads its photoUri behind a placeholder thumbnail, and the remove button reports the row's
 * position through onRemove without removing anything itself, so rows change only on the next
 * setData.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.databinding.AdapterReviewMediaViewBinding

/**
 * The photos and videos picked for a review, each with a remove button that hands its position to
 * onRemove.
 */
class AdapterReviewMediaView(private val onRemove: (Int) -> Unit) :
    RecyclerView.Adapter<BindingHolder<AdapterReviewMediaViewBinding>>() {

    /**
     * The adapter's own copy of the items; setData copies the elements in, so later changes to the
     * caller's list don't show until setData runs again.
     */
    private val list = ArrayList<GalleryData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<GalleryData>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(AdapterReviewMediaViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BindingHolder<AdapterReviewMediaViewBinding>, position: Int) {
        val context = holder.binding.root.context
        Glide.with(context).load(list[position].photoUri)
            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(holder.binding.ivMedia)
        // The position is read at tap time, not bind time, so a row that moved since binding
        // reports its current index.
        holder.binding.ivRemove.setOnClickListener { onRemove(holder.bindingAdapterPosition) }
    }
}
