/*
 * Adds the social media section only when the data has at least one item; a null or empty list
 * returns before anything is inflated, so no lone title appears. Otherwise the section is appended
 * to the host LinearLayout, its title is hidden when empty, and the items show in a horizontal
 * RecyclerView through SocialMediaAdapter.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.SectionSocialMediaBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.adapters.SocialMediaAdapter

/**
 * The store's social media icons in a row; a tap opens the profile.
 */
class SocialMediaSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showSocialMedia(data: AppSectionData) {
        val items = data.items
        // The banner, slider, brand and badge sections here add their view even with no items;
        // this one adds nothing.
        if (items.isNullOrEmpty()) return
        val binding = SectionSocialMediaBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvTitle.beGone() else binding.tvTitle.text = data.title
        binding.rvSocialMedia.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSocialMedia.adapter = SocialMediaAdapter(context, items)
    }
}
