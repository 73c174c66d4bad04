package com.bratelor.shopifymobileapp.ui.home.sections

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratelor.shopifymobileapp.databinding.SectionSeparatorBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

/**
 * A plain separator line between two sections, in the section's background colour when it has
 * one.
 */
class DividerSection(private val inflater: LayoutInflater, private val mainView: LinearLayout) {

    fun showDivider(data: AppSectionData) {
        val binding = SectionSeparatorBinding.inflate(inflater)
        mainView.addView(binding.root)
        data.bgColor?.let { binding.divider.setBackgroundColor(Color.parseColor(it)) }
    }
}
