/*
 * Inflates the badge section, appends it to the host LinearLayout and adds one badge view per item
 * to its badge row. Each badge gets width 0 and weight 1, so the badges share the row's width
 * equally, and three badges take a third each. A badge's image loads with Glide behind a
 * placeholder thumbnail. Its label is the title of the item's link and is hidden when that title
 * is empty.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.ItemTrustBadgeBinding
import com.bratelor.shopifymobileapp.databinding.SectionTrustBadgeBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Trust badges side by side, each an image with its title; a tap follows the badge's link.
 */
class TrustBadgeSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showTrustBadge(data: AppSectionData) {
        val binding = SectionTrustBadgeBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvTitle.beGone() else binding.tvTitle.text = data.title
        data.items?.forEach { item ->
            val badge = ItemTrustBadgeBinding.inflate(inflater, binding.layoutBadges, false)
            badge.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            binding.layoutBadges.addView(badge.root)
            // With no image source, the image view keeps whatever its layout gives it.
            item.image?.src?.let {
                Glide.with(context).asDrawable().load(it)
                    .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                    .into(badge.ivBadge)
            }
            if (item.link?.title.isNullOrEmpty()) badge.tvBadge.beGone() else badge.tvBadge.text = item.link?.title
            // A badge whose item has no link does nothing on tap.
            badge.root.setOnClickListener { item.link?.let { context.openSectionLink(it) } }
        }
    }
}
