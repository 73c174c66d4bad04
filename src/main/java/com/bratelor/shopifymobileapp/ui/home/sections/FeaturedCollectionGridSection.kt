/*
 * Shows a featured collection as a grid of products. The section is added to mainView at once with
 * an empty list; loadFeaturedCollectionProducts fills that list later and the adapter is notified,
 * or the section is removed when loading fails. The "view more" button takes the app-wide button
 * colours. A button tap goes to openSectionLink and a product tap to openFeaturedProduct.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.home.adapters.FeaturedCollectionGridAdapter
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Featured collection as a grid of product cards, itemsPerRow columns and two rows; "view more"
 * opens the collection.
 */
class FeaturedCollectionGridSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
    private val mAppButton: AppButton?
) {

    fun showFeaturedCollection(data: AppSectionData) {
        val binding = SectionFeaturedCollectionGridBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvCollection.beGone() else binding.tvCollection.text = data.title
        if (data.subTitle.isNullOrEmpty()) binding.tvCollectionType.beGone() else binding.tvCollectionType.text = data.subTitle
        // A null isDisplayAll hides the button. The click listener is still set below, but a
        // hidden button receives no taps.
        if (data.isDisplayAll != true || data.buttonText.isNullOrEmpty()) binding.buttonViewMore.beGone()
        else {
            binding.buttonViewMore.text = data.buttonText
            // Only the app-wide button colours are used here; the section's own button colours are
            // not read.
            val bgColor = mAppButton?.bgColor
            ButtonBackgroundColorHelper.setButtonBackgroundColor(bgColor, bgColor, binding.buttonViewMore)
            mAppButton?.textColor?.let { binding.buttonViewMore.setTextColor(Color.parseColor(it)) }
        }
        binding.buttonViewMore.setOnClickListener { onSectionClick(data, this, it) }

        // The cell count passed to the adapter covers two rows: with itemsPerRow 3 it is 6, and
        // with none set, the default of 2 columns gives 4.
        val columns = data.itemsPerRow ?: 2
        val products = ArrayList<Product>()
        val adapter = FeaturedCollectionGridAdapter(
            context, data, columns * 2, products, data.showComparePrice == true,
            data.showVendor == true, data.imageViewType, data.productImageType
        ) { openFeaturedProduct(context, it) }
        binding.listFeaturedCollection.layoutManager = GridLayoutManager(context, columns)
        binding.listFeaturedCollection.adapter = adapter
        loadFeaturedCollectionProducts(context, data) { loaded ->
            if (loaded == null) mainView.removeView(binding.root)
            else {
                // products is the same list the adapter was given, so adding to it and then
                // notifying is what shows the loaded cards.
                products.addAll(loaded)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onSectionClick(data: AppSectionData, section: FeaturedCollectionGridSection, view: View) {
            data.link?.let { section.context.openSectionLink(it) }
        }
    }
}
