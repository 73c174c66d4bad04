/*
 * Binds recently viewed products into square grid cards. It uses the same count rule
 * (recentViewsCount) and card filling (bindRecentView) as the other recently viewed adapters, and
 * a tap hands the card's product to onItemClick. Because mList is the owner's list, the grid
 * changes only after the owner calls a notify method.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridSquareBinding
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

/**
 * Recently viewed products as grid cards. The list is the section's own list, refilled in place
 * before each notify.
 */
class RecentViewsGridAdapter(
    private val context: AppCompatActivity,
    private val mList: ArrayList<RecentlyViewed>,
    private val settings: AppSectionData,
    private val itemToDisplay: Int?,
    private val onItemClick: (RecentlyViewed) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemFeaturedCollectionGridSquareBinding>>() {

    /**
     * With itemToDisplay 6 and ten products, six cards are bound; with null, all ten are.
     */
    override fun getItemCount(): Int = recentViewsCount(mList, itemToDisplay)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemFeaturedCollectionGridSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemFeaturedCollectionGridSquareBinding>, position: Int) {
        // Positions stay below the capped count, which never exceeds mList.size, so this index is
        // in range.
        val product = mList[position]
        with(holder.binding) {
            bindRecentView(context, settings, product, ivProductImage, tvProductTitle, tvProductVendor, tvCurrentPrice, tvOldPrice, labelOnSale)
            root.setOnClickListener { onItemClick(product) }
        }
    }
}
