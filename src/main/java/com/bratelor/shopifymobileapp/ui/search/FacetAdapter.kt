/*
 * Shows each SearchCategory title as a grey, padded TextView in a row and passes the tapped title
 * to onPick. The list is kept as given, with no setter, so the row count follows mList.size.
 */
package com.bratelor.shopifymobileapp.ui.search

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchCategory

/**
 * Popular searches (Searchanise categories) as a horizontal row; a tap hands the title on.
 */
class FacetAdapter(
    private val context: Context,
    private val mList: ArrayList<SearchCategory>,
    private val onPick: (String) -> Unit
) : RecyclerView.Adapter<FacetAdapter.FacetHolder>() {

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FacetHolder(TextView(context).apply {
        val pad = dpToPx(context, 8f)
        // The vertical padding is half the side padding, using integer division: a pad of 21 px
        // gives 10 px at the top and bottom.
        setPadding(pad, pad / 2, pad, pad / 2)
        setBackgroundColor(Color.parseColor("#EEEEEE"))
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = pad }
    })

    override fun onBindViewHolder(holder: FacetHolder, position: Int) {
        // A null title shows as empty text, and that empty string is what onPick gets.
        val title = mList[position].title ?: ""
        (holder.itemView as TextView).text = title
        holder.itemView.setOnClickListener { onPick(title) }
    }

    class FacetHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
