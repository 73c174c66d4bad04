/*
 * Lays out one icon per item in mList, loading the item's image URL or falling back to the
 * placeholder. The icon's description is the link's title. A tap passes the item to the static
 * onSocialMediaClick, which opens the link through the hosting activity's openSectionLink.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemSocialMediaBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * One icon per social media item; a tap follows the item's link.
 */
class SocialMediaAdapter(
    private val context: AppCompatActivity,
    private val mList: ArrayList<AppSectionDataItem>
) : RecyclerView.Adapter<BindingHolder<ItemSocialMediaBinding>>() {

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemSocialMediaBinding> =
        BindingHolder(ItemSocialMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemSocialMediaBinding>, position: Int) {
        val item = mList[position]
        // With no image or no src, the placeholder is set directly, so a recycled icon never keeps
        // another item's picture.
        item.image?.src?.let {
            Glide.with(context).asDrawable().load(it)
                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                .into(holder.binding.ivSocialMedia)
        } ?: holder.binding.ivSocialMedia.setImageResource(R.drawable.place_holder)
        // A link without a title leaves the description null.
        holder.binding.ivSocialMedia.contentDescription = item.link?.title
        holder.binding.root.setOnClickListener { onSocialMediaClick(this, item, it) }
    }

    companion object {
        @JvmStatic
        fun onSocialMediaClick(adapter: SocialMediaAdapter, item: AppSectionDataItem, view: View) {
            // An item without a link ignores the tap.
            item.link?.let { adapter.context.openSectionLink(it) }
        }
    }
}
