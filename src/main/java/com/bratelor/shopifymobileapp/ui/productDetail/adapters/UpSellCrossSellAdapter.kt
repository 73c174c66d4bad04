/*
 * Shows up-sell and cross-sell products as cards. onCreateViewHolder picks one of two card layouts
 * from productImageType, and onBindViewHolder fills the title, price and image the same way for
 * either. The bind helper loads the picture through Glide. The click listener set on each bind
 * chooses between the two callbacks from the bound product's variant id.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellPortraitBinding
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellSquareBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts

/**
 * Up-sell / cross-sell products as cards (square or portrait, as the collection settings say). A
 * tap on a product that has a variant hands it to onProductClick; one without a variant can't be
 * added, and the tap calls onDismiss.
 */
class UpSellCrossSellAdapter(
    private val context: Context,
    private val list: ArrayList<UpSellCrossSellProducts>,
    private val imageViewType: String?,
    private val productImageType: String?,
    private val onProductClick: (UpSellCrossSellProducts) -> Unit,
    private val onDismiss: () -> Unit
) : RecyclerView.Adapter<BindingHolder<ViewBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewBinding> {
        val inflater = LayoutInflater.from(context)
        // Only the exact string "square" gives the square card; null or any other value gives the
        // portrait card, so every holder of one adapter uses the same layout.
        return BindingHolder(
            if (productImageType == "square") ItemUpSellCrossSellSquareBinding.inflate(inflater, parent, false)
            else ItemUpSellCrossSellPortraitBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BindingHolder<ViewBinding>, position: Int) {
        val product = list[position]
        when (val binding = holder.binding) {
            is ItemUpSellCrossSellSquareBinding -> {
                bind(product, binding.ivProductImage)
                binding.tvProductTitle.text = product.title
                // A null price hides the price view. A price sets the formatted text and makes the
                // view visible again, since a recycled card may have been hidden for an earlier
                // product.
                product.price?.let { binding.tvProductPrice.text = BaseApplication.getFormattedPrice(it); binding.tvProductPrice.beVisible() }
                    ?: binding.tvProductPrice.beGone()
            }
            is ItemUpSellCrossSellPortraitBinding -> {
                bind(product, binding.ivProductImage)
                binding.tvProductTitle.text = product.title
                product.price?.let { binding.tvProductPrice.text = BaseApplication.getFormattedPrice(it); binding.tvProductPrice.beVisible() }
                    ?: binding.tvProductPrice.beGone()
            }
        }
        // The listener is replaced on every bind so it captures the product now shown; a recycled
        // card does not keep an earlier product's listener.
        holder.binding.root.setOnClickListener {
            if (product.variant?.id != null) onProductClick(product) else onDismiss()
        }
    }

    private fun bind(product: UpSellCrossSellProducts, image: ImageView) {
        // The scale type changes only for "fill"; otherwise the layout's own scale type stays.
        // imageViewType is fixed for the adapter, so every card is treated alike.
        if (imageViewType == "fill") image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(product.image ?: R.drawable.place_holder)
            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(image)
    }
}
