/*
 * Inflates one banner view, appends it to the end of the host LinearLayout and loads the section's
 * image with Glide, with the placeholder drawable as a thumbnail while the image loads, or on its
 * own when there is no image source. The section title becomes the image's content description, so
 * screen readers can name the banner.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.databinding.SectionBannerBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * One image banner; a tap follows the section's link.
 */
class OfferBannerSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showOfferBanner(data: AppSectionData) {
        val binding = SectionBannerBinding.inflate(inflater)
        mainView.addView(binding.root)
        val src = data.image?.src
        if (src != null) {
            Glide.with(context).asDrawable().load(src)
                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                .into(binding.ivBanner)
        } else {
            binding.ivBanner.setImageResource(R.drawable.place_holder)
        }
        binding.ivBanner.contentDescription = data.title
        binding.ivBanner.setOnClickListener { onSectionClick(data, this, it) }
    }

    companion object {
        @JvmStatic
        fun onSectionClick(data: AppSectionData, section: OfferBannerSection, view: View) {
            // A section without a link does nothing on tap; with one, the link goes to
            // openSectionLink on the host activity.
            data.link?.let { section.context.openSectionLink(it) }
        }
    }
}
