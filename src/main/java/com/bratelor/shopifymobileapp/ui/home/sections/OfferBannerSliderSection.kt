/*
 * Inflates the slider layout, appends it to the end of the host LinearLayout and gives its pager
 * an OfferBannerCollectionAdapter over the section's items. A null item list becomes an empty
 * list, so the pager shows no pages. The adapter's callback passes the tapped item's link, when
 * present, to openSectionLink.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.databinding.SectionSliderBannerBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionAdapter
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Banners in a pager, one full-width banner per page; a tap follows the banner's link.
 */
class OfferBannerSliderSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showOfferBanner(data: AppSectionData) {
        val binding = SectionSliderBannerBinding.inflate(inflater)
        mainView.addView(binding.root)
        binding.slideList.adapter = OfferBannerCollectionAdapter(context, data.items ?: ArrayList()) { item ->
            item.link?.let { context.openSectionLink(it) }
        }
    }
}
