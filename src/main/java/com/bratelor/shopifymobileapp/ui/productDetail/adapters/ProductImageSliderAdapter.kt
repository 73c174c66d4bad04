/*
 * Pager adapter that builds one page per media edge and picks a web view, a video player or an
 * image by the node's mediaContentType. Each page inflates the same layout holding all three views
 * and hides the ones it does not use. The view or player chosen for each position is stored in
 * viewsList, and destroyItem reads it back to release players. A tap on any page reports the
 * position, the pager container and the whole media list to onSliderImageClick.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

class ProductImageSliderAdapter(
    private val context: Context,
    private val sliderMediaList: ArrayList<ShopifyMediaEdge>?,
    private var imageType: String?,
    private val onSliderImageClick: (pos: Int, parent: View, images: ArrayList<ShopifyMediaEdge>?) -> Unit
) : PagerAdapter() {
    private var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Page count is zero when the list is null or empty, otherwise its length; for example, three
     * edges give three pages.
     */
    val size = if (sliderMediaList?.isNotEmpty() == true) sliderMediaList.size else 0
    /**
     * The list is pre-filled with size nulls so that the index writes in instantiateItem succeed;
     * ArrayList.set on an empty list would throw.
     */
    val viewsList = ArrayList<Any?>(arrayOfNulls<Any>(size).asList())
    /**
     * Gains one entry on every instantiateItem call; destroyItem does not remove entries.
     */
    val views: ArrayList<SliderImages> = ArrayList()

    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item_about_pager, container, false)
        val webview: WebView = itemView.findViewById<View>(R.id.webView) as WebView
        val imageView = itemView.findViewById<View>(R.id.imageView) as ImageView
        val playerView: PlayerView = itemView.findViewById<View>(R.id.videoView) as PlayerView

        // Only "fill" switches to center crop with a placeholder; any other value keeps the
        // layout's scale type.
        if (imageType == "fill") {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(R.drawable.place_holder)
        }
        // A null list or node skips the type switch, so the page is still added with the layout's
        // default views.
        val item = sliderMediaList?.get(position)?.node
        if (item != null) {
            when (item.mediaContentType) {
                "EXTERNAL_VIDEO" -> {
                    imageView.beGone()
                    playerView.beGone()
                    // The web view is recorded even when it ends up hidden, so this position never
                    // holds a player to release.
                    viewsList[position] = webview
                    item.embeddedUrl?.let { url: String ->
                        val youtubeVideoId = if (Utils.isYoutubeUrl(url)) Utils.getVideoIdFromYoutubeUrl(url) else null
                        if (youtubeVideoId != null) {
                            webview.beVisible()
                            // Zero body margin and 100% iframe size make the embed fill the page.
                            val video = "<html><body style=\"margin: 0; padding: 0\"><iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${youtubeVideoId}\" frameborder=\"0\" allowfullscreen></iframe></body></html>"
                            webview.settings.javaScriptEnabled = true
                            webview.loadData(video, "text/html", "utf-8")
                        } else {
                            webview.beGone()
                        }
                    } ?: webview.beGone()
                }
                "VIDEO" -> {
                    webview.beGone()
                    imageView.beGone()
                    playerView.beVisible()
                    val defaultHttpDataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "Mobile Builder App"))
                    // Only the first source is used; with none, the player is still built and
                    // prepared without a media item.
                    val url = item.sources?.firstOrNull()?.url
                    val build = DefaultMediaSourceFactory(defaultHttpDataSourceFactory)
                    // player builder with the media source factory set before building
                    val builder = SimpleExoPlayer.Builder(context)
                    builder.setMediaSourceFactory(build)
                    val exoPlayer = builder.build()
                    playerView.player = exoPlayer
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    playerView.requestFocus()
                    url?.let { exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(it))) }
                    // The player starts muted and is held paused until its item is set and prepare
                    // is called, then switched to play.
                    exoPlayer.setVolume(0f)
                    exoPlayer.setPlayWhenReady(false)
                    // repeat all
                    exoPlayer.setRepeatMode(2)
                    // Each instantiation creates a new player; storing it here lets destroyItem
                    // release it when the page leaves the pager.
                    viewsList[position] = exoPlayer
                    exoPlayer.prepare()
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.setPlaybackSpeed(1f)
                }
                "IMAGE" -> {
                    webview.beGone()
                    playerView.beGone()
                    imageView.beVisible()
                    viewsList[position] = imageView
                    // Glide shows the placeholder drawable as a thumbnail until the original image
                    // loads; with no URL the image view keeps whatever it had.
                    item.image?.originalSrc?.let { url: String ->
                        Glide.with(context).asDrawable().load(url).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(imageView)
                    }
                }
                else -> {
                    // For unknown media types all three views are hidden and this position stays
                    // null in viewsList.
                    webview.beGone()
                    imageView.beGone()
                    playerView.beGone()
                }
            }
        }
        // The page must be attached to the container here, and the returned itemView is the key
        // that isViewFromObject later compares.
        container.addView(itemView)
        // The click handler passes the container, not the tapped page, as the parent.
        itemView.setOnClickListener { view ->
            onSliderItemClick(
                position,
                container,
                view
            )
        }
        views.add(SliderImages(position, container))
        return itemView
    }

    /**
     * The clicked view is dropped; the listener receives the position, the container and the full
     * media list.
     */
    private fun onSliderItemClick(pos: Int, parent: ViewGroup, view:View) {
        onSliderImageClick(pos, parent, sliderMediaList)
    }

    override fun getCount(): Int {
        return size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast assumes the root of item_about_pager is a LinearLayout; any other root type
        // throws.
        return view == `object` as LinearLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only pages that hold a player release anything; web and image pages are simply removed
        // from the container.
        container.removeView(`object` as LinearLayout)
        (viewsList[position] as? SimpleExoPlayer)?.release()
    }
}
