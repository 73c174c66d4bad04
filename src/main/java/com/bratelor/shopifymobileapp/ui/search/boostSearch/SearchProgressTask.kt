package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.widget.ProgressBar
import com.bratelor.shopifymobileapp.commons.extensions.beVisible

internal class SearchProgressTask(private val activity: BoostSearchActivity) {
    /**
     * The flag and reset run on the calling thread, so when called off the UI thread they can
     * happen before the progress bar appears.
     */
    fun execute() {
        // Show progress indicator and prepare for fresh search
        activity.runOnUiThread {
            val progressView: ProgressBar = activity.binding.progressBar

            // Show loading indicator
            progressView.beVisible()
        }

        // Reset pagination state for new search
        activity.isTextUpdate = true
        activity.resetPagination("Runnable")
    }
}
