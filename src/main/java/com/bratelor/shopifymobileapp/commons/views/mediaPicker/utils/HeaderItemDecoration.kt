/*
 * Each frame, it asks the StickyHeaderInterface which header owns the top visible row, then
 * inflates and binds a fresh copy of that header and draws it over the rows. When the next header
 * row crosses the drawn header's bottom, the drawn header moves up by the overlap, so the incoming
 * section pushes it out.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over it while the section scrolls.
 */
class HeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A row with no adapter position, such as one being removed, gives nothing to anchor on,
        // so this frame draws no header.
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        val header = LayoutInflater.from(parent.context)
            .inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width fixed to the list, height left to the header itself.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        )
        // Laid out at the top, so header.bottom equals its height and marks the line where the
        // next header makes contact.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        // The next section's header pushes this one up as it arrives.
        val contactPoint = header.bottom
        var offset = 0f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (child.bottom > contactPoint && child.top <= contactPoint && position != RecyclerView.NO_POSITION &&
                listener.isHeader(position)
            ) {
                // For example, a 40 px header with the next header row's top at 25 px gives an
                // offset of -15, lifting the drawn header by 15 px.
                offset = (child.top - header.height).toFloat()
                break
            }
        }
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }
}
