/*
 * Loads each review media url into a thumbnail row. A tap passes the row's current index, together
 * with the clicked view, to onMediaClick. Rows are inflated with the constructor's context, and
 * nothing in the adapter changes the media list.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemReviewImageBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia

/**
 * The thumbnails of a review's photos; a tap hands the photo's index and view to onMediaClick.
 */
class ReviewImagesAdapter(
    private val context: Context,
    private val media: ArrayList<HulkReviewsMedia>,
    private val onMediaClick: (Int, View) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemReviewImageBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemReviewImageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = media.size

    override fun onBindViewHolder(holder: BindingHolder<ItemReviewImageBinding>, position: Int) {
        // The placeholder drawable is a separate Glide thumbnail request, shown until the url
        // finishes loading.
        Glide.with(context).load(media[position].url)
            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(holder.binding.ivReviewImage)
        // Here, it is the clicked root view. The position is read at tap time, not bind time.
        holder.binding.root.setOnClickListener { onMediaClick(holder.bindingAdapterPosition, it) }
    }
}
