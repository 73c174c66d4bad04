package com.bratelor.shopifymobileapp.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless-scroll helper: asks for the next page when the last loaded row comes within
 * visibleThreshold rows of the screen, once per page (a page counts as loaded when the item count
 * grows). loading is the starting state; setPreviousTotal(0) starts over after the list is reset.
 */
abstract class OnScrollListener(
    private val layoutManager: LinearLayoutManager,
    private var loading: Boolean
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private val visibleThreshold = 5

    abstract fun onLoadMore()

    abstract fun onPosition(position: Int)

    fun setPreviousTotal(previousTotal: Int) {
        this.previousTotal = previousTotal
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        onPosition(firstVisibleItem)
        val totalItemCount = layoutManager.itemCount
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        if (!loading && totalItemCount - recyclerView.childCount <= firstVisibleItem + visibleThreshold) {
            loading = true
            onLoadMore()
        }
    }
}
