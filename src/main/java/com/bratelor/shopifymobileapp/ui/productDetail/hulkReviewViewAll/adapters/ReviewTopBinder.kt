/*
 * A single extension function copies the header's product, count text, rating and button label
 * onto the binding. Callers pass their own write callback, so both lists share one layout and one
 * filling order.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters

import android.content.Context
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.databinding.ItemReviewQuestionsTopBinding

/**
 * Fills the header row shared by the review and question lists.
 */
internal fun ItemReviewQuestionsTopBinding.bindTop(context: Context, top: HulkQuestionReviewTop, onWriteClick: () -> Unit) {
    tvProductTitle.text = top.productData?.title
    // Loads the product's first image, or the placeholder drawable when any step of that chain is
    // null.
    Glide.with(context).load(top.productData?.images?.edges?.firstOrNull()?.node?.originalSrc ?: R.drawable.place_holder)
        .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(ivProduct)
    tvProductReviews.text = top.tvProductReviews
    ratingBar.viewVisibility(top.dialogRatingBarVisible)
    ratingBar.setRating(top.dialogRatingBarValue)
    buttonWriteAReview.text = top.buttonWriteAReview
    buttonWriteAReview.setOnClickListener { onWriteClick() }
}
