/*
 * Shows one page per URL in sliderImages. Each page inflates its own image view, loads the URL
 * with the placeholder drawn until the image arrives, and is added to the pager container by this
 * adapter and later removed from it again. Every tap, on whatever page, ends in the same
 * onSliderImageClick callback through onImageClick, so the callback is not told which page was
 * tapped.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedProductImageBinding

/**
 * The featured product's images, one per page; a tap on an image runs onSliderImageClick.
 */
class ProductImageSliderAdapter(
    private val context: Context,
    private val sliderImages: ArrayList<String>,
    private val imageType: String?,
    private val onSliderImageClick: () -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = sliderImages.size

    /**
     * The key that instantiateItem returns is the page's root view itself, so plain equality
     * matches a page to its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemFeaturedProductImageBinding.inflate(LayoutInflater.from(context), container, false)
        // Any other imageType, null included, keeps the scale type set in the layout.
        if (imageType == "fill") binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).asDrawable().load(sliderImages[position])
            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
            .into(binding.ivProductImage)
        binding.ivProductImage.setOnClickListener { onImageClick(this, it) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object {
        @JvmStatic
        fun onImageClick(adapter: ProductImageSliderAdapter, view: View) {
            adapter.onSliderImageClick()
        }
    }
}
