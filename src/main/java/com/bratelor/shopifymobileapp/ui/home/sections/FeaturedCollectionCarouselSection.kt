/*
 * Shows a featured collection in a pager whose neighbouring pages are drawn smaller and pulled
 * inward. The section view is first added to mainView with an empty product list;
 * loadFeaturedCollectionProducts later fills that same list, and then the adapter is notified. If
 * loading fails, the whole section is removed again. The "view all" button goes to openSectionLink
 * and product taps go to openFeaturedProduct.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.views.HorizontalMarginItemDecoration
import com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product
import com.bratelor.shopifymobileapp.ui.home.adapters.FeaturedCollectionCarouselAdapter
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Featured collection as a carousel of product pages, the neighbours peeking in at the sides;
 * "view all" opens the collection.
 */
class FeaturedCollectionCarouselSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showFeaturedCollection(data: AppSectionData) {
        val binding = SectionBestSellerCarouselBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.labelBestSeller.beGone() else binding.labelBestSeller.text = data.title
        if (data.subTitle.isNullOrEmpty()) binding.tvSubtitle.beGone() else binding.tvSubtitle.text = data.subTitle
        if (data.isDisplayAll != true || data.buttonText.isNullOrEmpty()) binding.buttonViewAll.beGone()
        else binding.buttonViewAll.text = data.buttonText
        binding.buttonViewAll.setOnClickListener { onSectionClick(data, this, it) }

        // pageMargin is the current page's side margin plus the visible slice of the next page.
        // Shifting each page by it draws its neighbour into view.
        val nextItemVisible = context.resources.getDimension(R.dimen.viewpager_next_item_visible)
        val pageMargin = context.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin) + nextItemVisible
        // position is the page's offset from the current page. At 0 the page is unchanged; at 1 it
        // moves left by pageMargin and is drawn at 0.75 of its height; at -1 it moves right by the
        // same amount.
        binding.slideList.setPageTransformer { page, position ->
            page.translationX = -pageMargin * position
            page.scaleY = 1 - 0.25f * Math.abs(position)
        }
        binding.slideList.addItemDecoration(
            HorizontalMarginItemDecoration(context, R.dimen.viewpager_current_item_horizontal_margin)
        )
        // Keeps one page on each side laid out, so the neighbours that the transformer moves into
        // view exist.
        binding.slideList.offscreenPageLimit = 1

        val products = ArrayList<Product>()
        val adapter = FeaturedCollectionCarouselAdapter(
            context, data, FEATURED_PRODUCTS_COUNT, products, data.showComparePrice == true,
            data.showVendor == true, data.imageViewType
        ) { openFeaturedProduct(context, it) }
        binding.slideList.adapter = adapter
        loadFeaturedCollectionProducts(context, data) { loaded ->
            if (loaded == null) mainView.removeView(binding.root)
            else {
                products.addAll(loaded)
                adapter.notifyDataSetChanged()
                // Starting on the second page gives a neighbour on both sides; a single product
                // stays on page 0.
                if (products.size > 1) binding.slideList.currentItem = 1
            }
        }
    }

    companion object {
        @JvmStatic
        fun onSectionClick(data: AppSectionData, section: FeaturedCollectionCarouselSection, view: View) {
            data.link?.let { section.context.openSectionLink(it) }
        }
    }
}
