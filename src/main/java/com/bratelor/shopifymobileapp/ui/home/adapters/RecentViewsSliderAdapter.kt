/*
 * Holds the horizontal recently viewed adapter and the two helpers shared by the carousel, grid
 * and slider adapters. Each adapter reports its size through recentViewsCount and fills a card
 * through bindRecentView, passing in its own binding's views, so all three layouts show the same
 * fields by the same rules. Each branch in bindRecentView sets both the shown and the hidden
 * state, so a recycled card keeps no vendor, old price or sale label from another product.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBinding
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

/**
 * Recently viewed products in a horizontal row of cards. The list is the section's own list,
 * refilled in place before each notify.
 */
class RecentViewsSliderAdapter(
    private val context: AppCompatActivity,
    private val mList: ArrayList<RecentlyViewed>,
    private val settings: AppSectionData,
    private val itemToDisplay: Int?,
    private val onItemClick: (RecentlyViewed) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemFeaturedCollectionSlidePortraitBinding>>() {

    override fun getItemCount(): Int = recentViewsCount(mList, itemToDisplay)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemFeaturedCollectionSlidePortraitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemFeaturedCollectionSlidePortraitBinding>, position: Int) {
        val product = mList[position]
        with(holder.binding) {
            // The portrait layout has a sold-out label that bindRecentView never touches, so it is
            // hidden on every bind.
            labelSoldOut.beGone()
            bindRecentView(context, settings, product, ivProductImage, tvProductTitle, tvProductVendor, tvCurrentPrice, tvOldPrice, labelOnSale)
            root.setOnClickListener { onItemClick(product) }
        }
    }
}

/**
 * The card count: the whole list, or at most itemToDisplay cards when the section sets it.
 */
internal fun recentViewsCount(mList: ArrayList<RecentlyViewed>, itemToDisplay: Int?): Int =
    if (itemToDisplay != null && itemToDisplay < mList.size) itemToDisplay else mList.size

/**
 * Fills one recently viewed card: image, title, vendor (when the settings show it), price, and
 * the old price with the sale label when the settings show compare prices and the price dropped.
 */
internal fun bindRecentView(
    context: AppCompatActivity,
    settings: AppSectionData,
    product: RecentlyViewed,
    image: ImageView,
    title: TextView,
    vendor: TextView,
    currentPrice: TextView,
    oldPrice: TextView,
    labelOnSale: TextView
) {
    if (settings.imageViewType == "fill") image.scaleType = ImageView.ScaleType.CENTER_CROP
    // Without an image URL the placeholder is set directly, replacing whatever a recycled card
    // showed before.
    product.image?.let {
        Glide.with(context).asDrawable().load(it)
            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
            .into(image)
    } ?: image.setImageResource(R.drawable.place_holder)
    title.text = product.title
    // A null showVendor counts as off, and an empty vendor hides the line even when the setting is
    // on.
    if (settings.showVendor == true && !product.vendor.isNullOrEmpty()) {
        vendor.beVisible()
        vendor.text = product.vendor
    } else vendor.beGone()
    product.currentPrice?.let { currentPrice.text = BaseApplication.getFormattedPrice(it) }

    // Both prices are stored as strings. A value that doesn't parse as a number gives null here,
    // which hides the old price and the sale label.
    val old = product.oldPrice?.toDoubleOrNull()
    val current = product.currentPrice?.toDoubleOrNull()
    // For example, oldPrice "25.00" with currentPrice "19.99" shows the struck-through old price
    // and the sale label. Equal prices, or "19.99" against "15.00", hide both.
    if (settings.showComparePrice == true && old != null && current != null && current < old) {
        oldPrice.beVisible()
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // oldPrice is non-null here because old was parsed from it.
        oldPrice.text = BaseApplication.getFormattedPrice(product.oldPrice!!)
        // The label falls back from the section's own text to the app language's sale word, then
        // to the literal "Sale".
        labelOnSale.text = settings.saleLabel ?: BaseApplication.language?.sale ?: "Sale"
        settings.saleColor?.let { labelOnSale.setBackgroundColor(Color.parseColor(it)) }
        labelOnSale.beVisible()
    } else {
        oldPrice.beGone()
        labelOnSale.beGone()
    }
}
