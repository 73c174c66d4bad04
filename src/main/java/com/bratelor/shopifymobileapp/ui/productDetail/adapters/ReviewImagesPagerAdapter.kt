/*
 * Supplies one page per review media item to a ViewPager. instantiateItem inflates a page and
 * loads its image, and destroyItem removes it. The page's root view is itself the key object,
 * which isViewFromObject compares and destroyItem casts back to View.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.databinding.ItemReviewImagePagerBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia

/**
 * A review's photos, one full page each.
 */
class ReviewImagesPagerAdapter(
    private val context: Context,
    private val media: ArrayList<HulkReviewsMedia>?
) : PagerAdapter() {

    /**
     * A null media list counts as zero pages.
     */
    override fun getCount() = media?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemReviewImagePagerBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context).load(media?.get(position)?.url)
            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivReviewImage)
        // The page must be added to the container here, because PagerAdapter leaves attaching to
        // the adapter.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
