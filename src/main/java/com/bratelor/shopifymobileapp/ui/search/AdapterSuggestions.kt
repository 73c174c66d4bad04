/*
 * Lists search suggestion strings as padded, full-width TextViews and passes a tapped one to
 * onPick. setData replaces the whole list and redraws every row; a null list shows no rows.
 */
package com.bratelor.shopifymobileapp.ui.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx

/**
 * Search suggestions; a tap hands the suggestion's text to onPick.
 */
class AdapterSuggestions(private val onPick: (String) -> Unit) : RecyclerView.Adapter<AdapterSuggestions.SuggestionHolder>() {

    var lists: ArrayList<String>? = null

    fun setData(list: List<String>?) {
        // The list is copied, so later changes to the caller's list do not reach the rows until
        // setData is called again.
        lists = list?.let { ArrayList(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = lists?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestionHolder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = dpToPx(parent.context, 12f)
        setPadding(pad, pad, pad, pad)
    })

    override fun onBindViewHolder(holder: SuggestionHolder, position: Int) {
        val text = lists?.get(position) ?: return
        (holder.itemView as TextView).text = text
        holder.itemView.setOnClickListener { onPick(text) }
    }

    class SuggestionHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
