/*
 * Shows one provider's reviews in a bottom sheet. The reviews property chooses the list on every
 * access; the flags are vals, so getItemViewType, getItemCount and onBindViewHolder all read the
 * same provider. Header items go to the shared bindTop helper. Every other row is reset and filled
 * through show from the provider's own field names. HulkApps reviews alone also get votes, a
 * verified badge, photos and custom fields.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailReviewLargeBinding
import com.bratelor.shopifymobileapp.databinding.ItemReviewQuestionsTopBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.HulkReviewsCustomBlocksAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ReviewImagesAdapter

/**
 * All reviews of the first provider that is on (Yotpo, Judge.me, Stamped.io, then HulkApps), under
 * the header row at position 0. HulkApps reviews add photos, custom fields and helpful votes; the
 * callbacks get the row's position in the list.
 */
class BottomSheetReviewsAdapter(
    private val context: Context,
    private val yotPoReviews: ArrayList<Any>,
    private val judgeMeReviews: ArrayList<Any>,
    private val stampedIoReviews: ArrayList<Any>,
    private val hulkReviews: ArrayList<Any>,
    private val isYotPoEnabled: Boolean,
    private val isJudgeMeEnable: Boolean,
    private val isStampedIOEnable: Boolean,
    private val isHulkReviewEnable: Boolean,
    private val onThumbsUpClick: (Int) -> Unit,
    private val onThumbsDownClick: (Int) -> Unit,
    private val onButtonWriteAReviewClick: () -> Unit,
    private val onImageClick: (Int, Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ViewBinding>>() {

    /**
     * The first enabled flag wins, even if a later provider's list is larger.
     */
    private val reviews: ArrayList<Any>
        get() = when {
            isYotPoEnabled -> yotPoReviews
            isJudgeMeEnable -> judgeMeReviews
            isStampedIOEnable -> stampedIoReviews
            isHulkReviewEnable -> hulkReviews
            else -> ArrayList(yotPoReviews.take(1))
        }

    /**
     * Type 0 is the header; every other item, whatever its class, uses the large review layout.
     */
    override fun getItemViewType(position: Int) = if (reviews[position] is HulkQuestionReviewTop) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewBinding> {
        val inflater = LayoutInflater.from(context)
        return BindingHolder(
            if (viewType == 0) ItemReviewQuestionsTopBinding.inflate(inflater, parent, false)
            else ItemProductDetailReviewLargeBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemCount() = reviews.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ViewBinding>, position: Int) {
        val item = reviews[position]
        val binding = holder.binding
        if (binding is ItemReviewQuestionsTopBinding && item is HulkQuestionReviewTop) {
            binding.bindTop(context, item, onButtonWriteAReviewClick)
            return
        }
        // A header binding whose item is not a header stops at the check above without anything
        // filled.
        if (binding !is ItemProductDetailReviewLargeBinding) return
        // Everything the HulkApps branch may show is hidden first, because a recycled holder can
        // still carry photos, a badge or votes from an earlier HulkApps review. labelSuccess is
        // never shown by this adapter.
        binding.imageViewStar.setImageResource(R.drawable.ic_rating_star)
        binding.rvReviewImages.beGone()
        binding.rvCustomBlocks.beGone()
        binding.ivCertifiedBuyer.beGone()
        binding.labelSuccess.beGone()
        binding.tvHelpful.beGone()
        binding.tvNotHelpful.beGone()
        when (item) {
            is YotPoReview -> show(binding, item.score, item.title, item.content, item.user?.displayName, item.createdAt)
            is JudgeMeReview -> show(binding, item.rating, item.title, item.body, item.reviewer?.name, item.createdAt)
            is SIOResult -> show(binding, item.review?.rating, item.review?.title, item.review?.body, item.review?.author, item.review?.dateCreated)
            is HulkReviews -> {
                show(binding, item.rating, item.title, item.body, item.author, item.createdAt)
                // The badge shows only when verified is exactly true; null hides it.
                binding.ivCertifiedBuyer.viewVisibility(item.verified == true)
                binding.tvHelpful.beVisible()
                binding.tvNotHelpful.beVisible()
                // Null helpfuls shows 0 for both counts. In the icons below, true fills thumbs-up,
                // false fills thumbs-down, and null leaves both outlined.
                binding.tvHelpful.text = (item.helpfuls?.positive ?: 0).toString()
                binding.tvNotHelpful.text = (item.helpfuls?.negative ?: 0).toString()
                binding.tvHelpful.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.helpfuls?.customerResponse == true) R.drawable.ic_thumb_up_fill else R.drawable.ic_thumb_up_outline, 0, 0, 0
                )
                binding.tvNotHelpful.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.helpfuls?.customerResponse == false) R.drawable.ic_unlike_fill else R.drawable.ic_unlike_outline, 0, 0, 0
                )
                // Positions are read at tap time so they match the row's current place;
                // RecyclerView.NO_POSITION is possible while the row is being removed.
                binding.tvHelpful.setOnClickListener { onThumbsUpClick(holder.bindingAdapterPosition) }
                binding.tvNotHelpful.setOnClickListener { onThumbsDownClick(holder.bindingAdapterPosition) }
                // Null or empty media leaves the photo strip hidden. Otherwise a fresh horizontal
                // layout manager and ReviewImagesAdapter are set on each bind. A photo tap reports
                // the photo's index within the review together with the row position, and the
                // lambda's second argument is ignored.
                item.media?.takeIf { it.isNotEmpty() }?.let { media ->
                    binding.rvReviewImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvReviewImages.adapter = ReviewImagesAdapter(context, media) { index, _ ->
                        onImageClick(index, holder.bindingAdapterPosition)
                    }
                    binding.rvReviewImages.beVisible()
                }
                // Custom fields follow the same rule and appear in a new vertical list only when
                // present and not empty.
                item.customFields?.takeIf { it.isNotEmpty() }?.let { fields ->
                    binding.rvCustomBlocks.layoutManager = LinearLayoutManager(context)
                    binding.rvCustomBlocks.adapter = HulkReviewsCustomBlocksAdapter(fields)
                    binding.rvCustomBlocks.beVisible()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun show(binding: ItemProductDetailReviewLargeBinding, rating: Int?, title: String?, body: String?, name: String?, date: String?) {
        // A missing rating shows "0 / 5"; a rating of 4 shows "4 / 5".
        binding.tvRating.text = "${rating ?: 0} / 5"
        binding.tvTitle.text = title
        binding.tvDescription.text = body
        binding.tvName.text = name
        // Only the first 10 characters of the date are shown, and a shorter string is kept whole;
        // a null or empty date hides the view.
        binding.tvDate.text = date?.take(10)
        binding.tvDate.viewVisibility(!date.isNullOrEmpty())
    }
}
