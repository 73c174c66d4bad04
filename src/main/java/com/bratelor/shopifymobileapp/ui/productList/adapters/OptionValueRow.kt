/*
 * Each row's views are built in code rather than inflated: a vertical root holds a bold title
 * above a horizontal scroll view, which wraps the row of value chips. bind must run on every
 * binding. It empties the chip row and builds one TextView per choice, so a recycled holder never
 * keeps chips from the option it showed before. The selected chip's colours are read from
 * BaseApplication.appButton on each bind.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.controller.BaseApplication

/**
 * One row of a quick-view option list: the option name over a scrollable line of its values. The
 * selected value is drawn in the app button colours, the others as plain outlined text.
 */
internal class OptionValueRow(context: Context) : RecyclerView.ViewHolder(
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        /**
         * The root is a direct child of the RecyclerView, so it needs RecyclerView.LayoutParams;
         * it fills the list's width.
         */
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = dpToPx(context, 8f)
        setPadding(pad, pad, pad, pad)
    }
) {
    private val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val values = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        // itemView is the LinearLayout built in the constructor call, so this cast always holds.
        val row = itemView as LinearLayout
        row.addView(title)
        // The values row sits inside a HorizontalScrollView, so a long list of choices scrolls
        // sideways instead of being squeezed.
        row.addView(HorizontalScrollView(context).apply { addView(values) })
    }

    /** Shows [name] and [choices]; a tap on a choice hands its text to [onPick]. */
    fun bind(name: String?, choices: List<String>, selected: String?, onPick: (String) -> Unit) {
        title.text = name ?: ""
        values.removeAllViews()
        val context = itemView.context
        // Color.parseColor throws IllegalArgumentException on text it cannot read, and runCatching
        // turns that into null. A missing or unreadable colour therefore falls back to black here
        // and to white on the next line.
        val bg = BaseApplication.appButton?.bgColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLACK
        val fg = BaseApplication.appButton?.textColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.WHITE
        choices.forEach { choice ->
            val chip = TextView(context)
            val pad = dpToPx(context, 8f)
            chip.setPadding(pad, pad / 2, pad, pad / 2)
            chip.gravity = Gravity.CENTER
            chip.text = choice
            // The match is by string equality. A null selected marks no chip, and two equal
            // choices would both be marked.
            if (choice == selected) {
                chip.setBackgroundColor(bg)
                chip.setTextColor(fg)
            } else {
                chip.setBackgroundColor(Color.parseColor("#EEEEEE"))
                chip.setTextColor(Color.parseColor("#222222"))
            }
            chip.setOnClickListener { onPick(choice) }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each chip, the last one included, gets an end margin equal to its 8dp side padding.
            lp.marginEnd = pad
            values.addView(chip, lp)
        }
    }
}
