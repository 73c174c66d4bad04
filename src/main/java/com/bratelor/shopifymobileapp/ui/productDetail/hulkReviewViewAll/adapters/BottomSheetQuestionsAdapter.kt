/*
 * Shows HulkApps questions in a bottom sheet, with header items drawn by the shared bindTop
 * helper. The view type comes from the item's class, and onBindViewHolder fills a row only when
 * both the item and the inflated binding are of the matching kinds. Vote taps report the row's
 * position to the caller's callbacks.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailQuestionLargeBinding
import com.bratelor.shopifymobileapp.databinding.ItemReviewQuestionsTopBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions

/**
 * HulkApps questions with their answers and votes; a HulkQuestionReviewTop in the list is drawn as
 * the header. Vote callbacks get the row's position in the list.
 */
class BottomSheetQuestionsAdapter(
    private val context: Context,
    private val hulkQuestions: ArrayList<Any>,
    private val onButtonWriteAReviewClick: () -> Unit,
    private val onThumbsUpClick: (Int) -> Unit,
    private val onThumbsDownClick: (Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ViewBinding>>() {

    /**
     * Any item that is not a HulkQuestionReviewTop gets the question layout, type 1.
     */
    override fun getItemViewType(position: Int) = if (hulkQuestions[position] is HulkQuestionReviewTop) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewBinding> {
        val inflater = LayoutInflater.from(context)
        return BindingHolder(
            if (viewType == 0) ItemReviewQuestionsTopBinding.inflate(inflater, parent, false)
            else ItemProductDetailQuestionLargeBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemCount() = hulkQuestions.size

    override fun onBindViewHolder(holder: BindingHolder<ViewBinding>, position: Int) {
        val item = hulkQuestions[position]
        val binding = holder.binding
        if (item is HulkQuestionReviewTop && binding is ItemReviewQuestionsTopBinding) {
            binding.bindTop(context, item, onButtonWriteAReviewClick)
        } else if (item is HulkAppsQuestions && binding is ItemProductDetailQuestionLargeBinding) {
            binding.tvQuestion.text = item.body
            binding.tvAuthor.text = item.author
            binding.tvAnswer.text = item.answer
            // Visibility is set both ways because a recycled row may have been hidden for a
            // question without an answer.
            binding.tvAnswer.viewVisibility(!item.answer.isNullOrEmpty())
            // Missing vote data shows 0 for both counts.
            binding.tvHelpful.text = (item.helpful?.positive ?: 0).toString()
            binding.tvNotHelpful.text = (item.helpful?.negative ?: 0).toString()
            // customerResponse true fills the thumbs-up icon, false fills the thumbs-down icon,
            // and null leaves both outlined.
            binding.tvHelpful.setCompoundDrawablesWithIntrinsicBounds(
                if (item.helpful?.customerResponse == true) R.drawable.ic_thumb_up_fill else R.drawable.ic_thumb_up_outline, 0, 0, 0
            )
            binding.tvNotHelpful.setCompoundDrawablesWithIntrinsicBounds(
                if (item.helpful?.customerResponse == false) R.drawable.ic_unlike_fill else R.drawable.ic_unlike_outline, 0, 0, 0
            )
            // The position is read when the tap happens rather than captured at bind time, so
            // moves since binding are respected. It can be RecyclerView.NO_POSITION while the row
            // is being removed.
            binding.tvHelpful.setOnClickListener { onThumbsUpClick(holder.bindingAdapterPosition) }
            binding.tvNotHelpful.setOnClickListener { onThumbsDownClick(holder.bindingAdapterPosition) }
        }
    }
}
