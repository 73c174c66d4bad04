/*
 * Each ShopifyProductEdge in the list held by the adapter becomes one RowHolder. The two layouts
 * are unpacked into the same holder type, so a single bind path serves both. Wish-list state is a
 * list of ids that is replaced as a whole through wishListedProducts and then checked against each
 * product's id tail while binding. Paging comes from onBindViewHolder: it calls onLoadMore near
 * the end of the list, and the adapter reads mList directly, so items added to that list appear
 * once the adapter is notified.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Product grid of Storefront product edges. Every row uses the layout chosen by the section's
 * productImageType ("square" or portrait). Wish-listed products are known by their numeric id.
 */
class ProductListAdapter(
    private val context: Context,
    private val mList: ArrayList<ShopifyProductEdge>,
    private val settings: AppSectionData,
    private val showWishList: Boolean,
    private val isShowPrice: Boolean,
    private val isShowVendor: Boolean,
    private val onItemClicked: (ShopifyProductNode) -> Unit,
    private val onQuickAdd: (ShopifyProductNode) -> Unit,
    private val onItemWishListed: (ShopifyProductNode, Boolean, Int) -> Unit,
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This constructor is for callers that take no wish-list callback. It passes a lambda that
     * does nothing, so tapping the bookmark has no effect.
     */
    constructor(
        context: Context,
        mList: ArrayList<ShopifyProductEdge>,
        settings: AppSectionData,
        showWishList: Boolean,
        isShowPrice: Boolean,
        isShowVendor: Boolean,
        onItemClicked: (ShopifyProductNode) -> Unit,
        onQuickAdd: (ShopifyProductNode) -> Unit,
        onLoadMore: () -> Unit
    ) : this(context, mList, settings, showWishList, isShowPrice, isShowVendor, onItemClicked, onQuickAdd, { _, _, _ -> }, onLoadMore)

    /**
     * Both values are read once, when the adapter is built. Later changes to BaseApplication are
     * not seen by this adapter.
     */
    private val mAppButton = BaseApplication.appButton
    private val mLanguage = BaseApplication.language
    private val wishList = ArrayList<String?>()

    /** Replaces the wish-listed product ids and redraws every row. */
    fun wishListedProducts(ids: List<String?>) {
        wishList.clear()
        wishList.addAll(ids)
        // Any row's bookmark may change, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row uses the same layout. Any value other than exactly
        // "square", null included, gives the portrait layout.
        return if (settings.productImageType == "square") {
            val b = ItemProductSquareBinding.inflate(inflater, parent, false)
            RowHolder(b.root, b.fabLike, b.ivProductImage, b.labelOnSale, b.labelSoldOut, b.tvCurrentPrice, b.tvOldPrice, b.tvProductTitle, b.tvProductVendor, b.tvQuickAdd)
        } else {
            val b = ItemProductPortraitBinding.inflate(inflater, parent, false)
            RowHolder(b.root, b.fabLike, b.ivProductImage, b.labelOnSale, b.labelSoldOut, b.tvCurrentPrice, b.tvOldPrice, b.tvProductTitle, b.tvProductVendor, b.tvQuickAdd)
        }
    }

    /**
     * With 20 items, onLoadMore fires when position 18 is bound, and again each time that row is
     * bound after scrolling back. A list of two or fewer items never triggers it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowHolder).bind(position)
        // The next page is asked for when the second-to-last row is bound.
        if (mList.size > 2 && position == mList.size - 2) onLoadMore()
    }

    /**
     * The views are passed in one by one so both generated bindings can feed this single holder
     * type.
     */
    inner class RowHolder(
        root: View,
        private val fabLike: ImageView,
        private val ivProductImage: ImageView,
        private val labelOnSale: HulkTextView,
        private val labelSoldOut: HulkTextView,
        private val tvCurrentPrice: HulkTextView,
        private val tvOldPrice: HulkTextView,
        private val tvProductTitle: HulkTextView,
        private val tvProductVendor: HulkTextView,
        private val tvQuickAdd: HulkTextView
    ) : RecyclerView.ViewHolder(root) {

        fun bind(position: Int) {
            // An edge with no node is skipped: no view is updated and no listener is set.
            val product = mList[position].node ?: return
            // isQuickView is a nullable Boolean, and only true shows the button; false or null
            // hides it.
            if (settings.isQuickView == true) {
                tvQuickAdd.beVisible()
                mLanguage?.quickViewButton?.let { tvQuickAdd.text = it }
                mAppButton?.textColor?.let { tvQuickAdd.setTextColor(Color.parseColor(it)) }
                mAppButton?.bgColor?.let { tvQuickAdd.setBackgroundColor(Color.parseColor(it)) }
            } else {
                tvQuickAdd.beGone()
            }
            // When the type is not "fill", the scale type is left as it already is.
            if (settings.imageViewType == "fill") ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP

            val productId = product.id?.decode()?.split("/")?.last()
            if (showWishList) {
                fabLike.beVisible()
                val isWishListed = wishList.contains(productId)
                val icon = if (isWishListed) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_border
                // The remote icons from BaseApplication are loaded, and the matching local
                // drawable serves as both placeholder and error image.
                Glide.with(context).load(if (isWishListed) BaseApplication.filledWishListIcon else BaseApplication.wishListIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(icon).error(icon).into(fabLike)
                // Wish-list membership is checked again when tapped, not taken from bind time; the
                // position is the one captured at bind.
                fabLike.setOnClickListener { onItemWishListed(product, wishList.contains(productId), position) }
            } else {
                fabLike.beGone()
            }

            // Only the first image is used. With no image URL, the local placeholder is shown.
            product.images?.edges?.firstOrNull()?.node?.originalSrc?.let {
                Glide.with(context).load(it).placeholder(R.drawable.place_holder).into(ivProductImage)
            } ?: ivProductImage.setImageResource(R.drawable.place_holder)
            tvProductTitle.text = product.title ?: ""

            if (isShowVendor && !product.vendor.isNullOrEmpty()) {
                tvProductVendor.beVisible()
                tvProductVendor.text = product.vendor
            } else {
                tvProductVendor.beGone()
            }

            // Prices come from the first variant.
            val variant = product.variants?.edges?.firstOrNull()?.node
            variant?.price?.let { tvCurrentPrice.text = BaseApplication.getFormattedPrice(it) }
            val compareAtPrice = variant?.compareAtPrice
            val price = variant?.price
            // Commas are stripped before parsing. For example, a compare-at price of "1,299.00"
            // and a price of "999.00" give 1299.0 > 999.0, so the product is on sale.
            val onSale = compareAtPrice != null && price != null &&
                    compareAtPrice.replace(",", "").toDouble() > price.replace(",", "").toDouble()
            // The old price needs both isShowPrice and a sale. The current price above is set
            // whatever isShowPrice is.
            if (isShowPrice && onSale) {
                tvOldPrice.beVisible()
                // OR keeps any paint flags that are already set and adds the strike-through.
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOldPrice.text = BaseApplication.getFormattedPrice(compareAtPrice!!)
            } else {
                tvOldPrice.beGone()
            }
            // The sale label depends on the sale alone, not on isShowPrice.
            if (onSale && !settings.saleLabel.isNullOrEmpty()) {
                labelOnSale.text = settings.saleLabel
                labelOnSale.setTextColor(Color.WHITE)
                // The colour is applied only when the label's background is a GradientDrawable;
                // any other background keeps its colour.
                settings.saleColor?.let { (labelOnSale.background as? GradientDrawable)?.setColor(Color.parseColor(it)) }
                labelOnSale.beVisible()
            } else {
                labelOnSale.beGone()
            }
            if (!product.availableForSale && !settings.soldOutLabel.isNullOrEmpty()) {
                labelSoldOut.text = settings.soldOutLabel
                labelSoldOut.setTextColor(Color.WHITE)
                settings.soldOutColor?.let { (labelSoldOut.background as? GradientDrawable)?.setColor(Color.parseColor(it)) }
                labelSoldOut.beVisible()
            } else {
                labelSoldOut.beGone()
            }

            // Both listeners are set again on every bind, so they capture the product now shown
            // rather than one from before recycling.
            tvQuickAdd.setOnClickListener { onQuickAdd(product) }
            itemView.setOnClickListener { onItemClicked(product) }
        }
    }
}
