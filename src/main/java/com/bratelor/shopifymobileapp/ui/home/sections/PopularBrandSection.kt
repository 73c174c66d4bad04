/*
 * Inflates the brand section, appends it to the host LinearLayout and fills its grid with a
 * GridBrandAdapter over the section's items and background color. The column count comes from
 * itemsPerRow, three when unset. The grid's height is then fixed to its row count times one row
 * height, converted from dp.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.databinding.SectionBrandBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.adapters.GridBrandAdapter
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Logo list: the brands' logos in a grid; a tap follows the brand's link.
 */
class PopularBrandSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showPopularBrand(data: AppSectionData) {
        val binding = SectionBrandBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvTitle.beGone() else binding.tvTitle.text = data.title
        val items = data.items ?: ArrayList()
        val columns = data.itemsPerRow ?: 3
        binding.gridBrand.numColumns = columns
        binding.gridBrand.adapter = GridBrandAdapter(context, items, data.bgColor) { item ->
            item.link?.let { context.openSectionLink(it) }
        }
        // A grid inside the scrolling page gets the height of all its rows.
        val rows = (items.size + columns - 1) / columns
        // Ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, so the height is 3 ×
        // getDp(96); no items give 0 rows and a grid of height 0.
        binding.gridBrand.layoutParams = binding.gridBrand.layoutParams.apply { height = rows * getDp(BRAND_ROW_HEIGHT) }
    }

    private companion object {
        const val BRAND_ROW_HEIGHT = 96
    }
}
