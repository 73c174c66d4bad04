/*
 * Inflates the slider, appends it to the host LinearLayout and gives its pager an
 * OfferBannerCollectionAdapter over the items. With more than one item, a daemon Timer ticks every
 * SLIDE_DELAY milliseconds, after a first wait of the same length. Each tick posts work to the UI
 * thread, where views must be changed. Once the activity is finishing or destroyed, the task
 * cancels itself instead.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.databinding.SectionTopSliderBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionAdapter
import com.bratelor.shopifymobileapp.ui.home.openSectionLink
import java.util.Timer
import java.util.TimerTask

/**
 * Slideshow: full-width banners that turn to the next one every few seconds; a tap follows the
 * banner's link.
 */
class TopSliderSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showTopSlider(data: AppSectionData) {
        val binding = SectionTopSliderBinding.inflate(inflater)
        mainView.addView(binding.root)
        val items = data.items ?: ArrayList()
        binding.slideList.adapter = OfferBannerCollectionAdapter(context, items) { item ->
            item.link?.let { context.openSectionLink(it) }
        }
        // A single banner or none needs no turning, so no timer starts.
        if (items.size > 1) {
            Timer(true).schedule(object : TimerTask() {
                override fun run() {
                    if (context.isFinishing || context.isDestroyed) cancel()
                    else context.runOnUiThread(SectionSetupRunnable(binding))
                }
            }, SLIDE_DELAY, SLIDE_DELAY)
        }
    }

    companion object {
        private const val SLIDE_DELAY = 4000L

        @JvmStatic
        fun showNextSlide(binding: SectionTopSliderBinding) {
            val count = binding.slideList.adapter?.itemCount ?: return
            // With 3 pages the pager goes 0, 1, 2, then wraps to 0; the count check keeps the
            // modulo from dividing by zero.
            if (count > 0) binding.slideList.currentItem = (binding.slideList.currentItem + 1) % count
        }
    }
}
