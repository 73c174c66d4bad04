package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.google.android.material.slider.RangeSlider

/**
 * A range filter row: a two-thumb slider between the filter's bounds with the chosen low and high
 * values written under it. Moving a thumb hands the new pair to onSlide.
 */
internal class RangeValueRow(context: Context) : RecyclerView.ViewHolder(LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val pad = dpToPx(context, 8f)
    setPadding(pad, pad, pad, pad)
}) {
    val slider = RangeSlider(context)
    private val text = TextView(context)

    init {
        val row = itemView as LinearLayout
        row.addView(slider)
        row.addView(text)
    }

    /**
     * [from]..[to] are the bounds; [low]/[high] the chosen values, -1f when none is chosen yet.
     */
    fun bind(from: Float, to: Float, low: Float, high: Float, onSlide: (Float, Float) -> Unit) {
        slider.clearOnChangeListeners()
        val start = if (to > from) from else 0f
        val end = if (to > from) to else from + 1f
        slider.valueFrom = start
        slider.valueTo = end
        val lowValue = if (low == -1f) start else low.coerceIn(start, end)
        val highValue = if (high == -1f) end else high.coerceIn(lowValue, end)
        slider.values = listOf(lowValue, highValue)
        text.text = "$lowValue - $highValue"
        slider.addOnChangeListener { s, _, fromUser ->
            val v = s.values
            text.text = "${v[0]} - ${v[1]}"
            if (fromUser) onSlide(v[0], v[1])
        }
    }
}
