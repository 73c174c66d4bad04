/*
 * Shows Instagram posts in a horizontal row, using the large layout for position 0 and the small
 * one for every other position. Each bind loads the post's media URL, shows the video mark only
 * for video posts, and stores the post in the card's tag. The holders' static click handlers read
 * that tag back and pass the post to onPostClick, so the callback receives the post bound to the
 * card at the time of the tap.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.databinding.ItemInstaLargeSlideBinding
import com.bratelor.shopifymobileapp.databinding.ItemInstaSmallSlideBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstaData

/**
 * Instagram posts in a row: the newest post large, the others small. A tap hands the post to
 * onPostClick; the card carries its post as tag.
 */
class SliderInstagramAdapter(
    private val context: Context,
    private val mList: ArrayList<InstaData>,
    private val onPostClick: (InstaData?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mList.size

    /**
     * Only the first position gets the large view type, so a large holder is only ever bound to
     * position 0.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) VERY_BIG else SMALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VERY_BIG) InstagramVeryBigHolder(ItemInstaLargeSlideBinding.inflate(inflater, parent, false))
        else InstagramSmallHolder(ItemInstaSmallSlideBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = mList[position]
        when (holder) {
            is InstagramVeryBigHolder -> with(holder.binding) {
                showPost(post, ivInstagram, ivVideo)
                // The click handler reads the post from this tag rather than capturing it, so the
                // tag is replaced on each bind together with the listener.
                cardInstagram.tag = post
                cardInstagram.setOnClickListener { InstagramVeryBigHolder.onItemClick(this@SliderInstagramAdapter, it) }
            }
            is InstagramSmallHolder -> with(holder.binding) {
                showPost(post, ivInstagram, ivVideo)
                cardInstagram.tag = post
                cardInstagram.setOnClickListener { InstagramSmallHolder.onViewClicked(this@SliderInstagramAdapter, it) }
            }
        }
    }

    private fun showPost(post: InstaData, image: android.widget.ImageView, video: View) {
        // The mark is hidden for every other media type, which clears it on a recycled card that
        // last showed a video.
        if (post.mediaType == "VIDEO") video.beVisible() else video.beGone()
        Glide.with(context).asDrawable().load(post.mediaUrl)
            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).centerCrop()
            .into(image)
    }

    class InstagramVeryBigHolder(val binding: ItemInstaLargeSlideBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun onItemClick(adapter: SliderInstagramAdapter, view: View) {
                // A tag that isn't an InstaData becomes null instead of causing a cast failure,
                // and onPostClick then receives null.
                adapter.onPostClick(view.tag as? InstaData)
            }
        }
    }

    class InstagramSmallHolder(val binding: ItemInstaSmallSlideBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun onViewClicked(adapter: SliderInstagramAdapter, view: View) {
                adapter.onPostClick(view.tag as? InstaData)
            }
        }
    }

    private companion object {
        const val VERY_BIG = 0
        const val SMALL = 1
    }
}
