/*
 * Keeps the slider's dot indicators in step with the ViewPager. On each page change, every dot is
 * reset to the inactive drawable and one dot is made active. With one dot or none, nothing
 * changes.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

class FeaturedProductSliderDotsListener(private val dotsCounts: Int, private val sliderImages: Array<ImageView?>, private val section: FeaturedProductSection) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Page 0 maps to the last dot, page n to dot n - 1
        var newPosition = 0
        // With 3 dots, page 2 lights dot 1, page 0 gives -1 and lights dot 2, and page 5 lights
        // dot 0.
        if (dotsCounts < position) {
            newPosition = 0
        } else {
            newPosition = position - 1
        }

        if (dotsCounts > 1) {
            for (i in 0 until dotsCounts) {
                sliderImages[i]!!.setImageDrawable(section.sliderNonActiveDot)
            }

            val active = if (newPosition != -1) {
                sliderImages[newPosition]
            } else {
                sliderImages[dotsCounts - 1]
            }
            active!!.setImageDrawable(section.sliderActiveDot)
        }
    }
}
