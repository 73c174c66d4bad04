/*
 * Rows are built in code. Each ItemHolder stacks three TextViews under one vertical LinearLayout,
 * and bind fills all three, with any missing field shown as empty text. The adapter reads mList
 * directly, so it shows whatever that list holds when it is notified.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchItem

/**
 * Searchanise results as a list: title, vendor and price. A tap hands the product id on.
 */
class SearchaniseProductListAdapter(
    private val context: Context,
    private val mList: ArrayList<SearchItem>,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<SearchaniseProductListAdapter.ItemHolder>() {

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(context)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(mList[position])

    /**
     * The root needs RecyclerView.LayoutParams because it is a direct child of the list. Padding
     * is 12dp on every side.
     */
    inner class ItemHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = dpToPx(context, 12f)
        setPadding(pad, pad, pad, pad)
    }) {
        private val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        private val vendor = TextView(context)
        private val price = TextView(context)

        init {
            val row = itemView as LinearLayout
            row.addView(title)
            row.addView(vendor)
            row.addView(price)
        }

        fun bind(item: SearchItem) {
            title.text = item.title ?: ""
            vendor.text = item.vendor ?: ""
            // If getFormattedPrice throws, runCatching falls back to the raw price string. A null
            // price shows as empty text.
            price.text = item.price?.let { runCatching { BaseApplication.getFormattedPrice(it) }.getOrDefault(it) } ?: ""
            // When productId is null, tapping the row does nothing.
            itemView.setOnClickListener { item.productId?.let(onItemClicked) }
        }
    }
}
