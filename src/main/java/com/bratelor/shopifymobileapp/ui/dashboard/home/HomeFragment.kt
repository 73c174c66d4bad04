/*
 * Builds the dashboard home screen from a list of configured sections and controls video playback
 * as the page scrolls. Once the view exists, initViews walks BaseApplication's section list in
 * order and hands each entry's data to the matching section class, along with the shared inflater
 * and the main container. Video sections put their players into one shared list. A scroll listener
 * and a delayed one-pixel scroll then play or pause each player, depending on whether its view is
 * on screen. One fragment object is cached in the companion and cleared again in onDestroy.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentHomeBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.ConnectivityChangeFragment
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.home.sections.AboutUsSection
import com.bratelor.shopifymobileapp.ui.home.sections.CollectionSection
import com.bratelor.shopifymobileapp.ui.home.sections.DividerSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionCarouselSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionGridSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionSliderSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedProductSection
import com.bratelor.shopifymobileapp.ui.home.sections.FlashBarSection
import com.bratelor.shopifymobileapp.ui.home.sections.InstagramSection
import com.bratelor.shopifymobileapp.ui.home.sections.LightingDealWithImageSection
import com.bratelor.shopifymobileapp.ui.home.sections.LightingDealWithoutImageSection
import com.bratelor.shopifymobileapp.ui.home.sections.LimeSpotCarouselSection
import com.bratelor.shopifymobileapp.ui.home.sections.LimeSpotSliderSection
import com.bratelor.shopifymobileapp.ui.home.sections.NewsLetterSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferBannerCarouselSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferBannerSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferBannerSliderSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferDialogSection
import com.bratelor.shopifymobileapp.ui.home.sections.PopularBrandSection
import com.bratelor.shopifymobileapp.ui.home.sections.RecentlyViewedSection
import com.bratelor.shopifymobileapp.ui.home.sections.SocialMediaSection
import com.bratelor.shopifymobileapp.ui.home.sections.TopSliderSection
import com.bratelor.shopifymobileapp.ui.home.sections.TrustBadgeSection
import com.bratelor.shopifymobileapp.ui.home.sections.VideoSection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HomeFragment : ConnectivityChangeFragment() {

    /**
     * Resolved lazily through Koin with the host activity as a parameter, so the first access must
     * happen while the fragment is attached, or requireActivity throws.
     */
    private val mLoader: ProgressUtil by inject {
        parametersOf(requireActivity())
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: HomeFragment? = null

        /**
         * Returns the cached object if there is one, so repeated calls share a single fragment
         * until killInstance clears it.
         */
        fun newInstance(): HomeFragment {
            if (instance == null) {
                instance = HomeFragment()
            }
            return instance!!
        }

        /**
         * Called from onDestroy, so the next newInstance call builds a new fragment with freshly
         * read BaseApplication fields.
         */
        fun killInstance() {
            if (instance != null)
                instance = null
        }

        @JvmStatic
        fun openMessenger(fragment: HomeFragment, fbKey: String, view: View) {
            // Passes the Messenger package name and a fb-messenger user link built from fbKey to
            // Utils.openOtherApp.
            Utils.openOtherApp(fragment.requireContext(), "com.facebook.orca", "fb-messenger://user/$fbKey")
        }

    }

    private lateinit var binding: FragmentHomeBinding
    private var activity: DashboardActivity? = null
    private lateinit var inflater: LayoutInflater

    private val recentProductsDatabase by inject<RecentlyViewedProductsContract>()
    private val preference by inject<SharedPreferences>()
    private val database by inject<CartContract>()
    /**
     * These three references are read once, when the fragment object is built. Because newInstance
     * reuses that object, reassigning the BaseApplication fields later has no effect here until
     * the cache is cleared.
     */
    private var mAppButton = BaseApplication.appButton
    private var mIntegration = BaseApplication.integration
    private var sections = BaseApplication.sections
    private var videoSection: VideoSection? = null
    /**
     * Shared by every Video section built in initViews, so it collects the players of all of them,
     * not only the last one.
     */
    private var videoPlayerList = ArrayList<VideoStuff>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a DashboardActivity host is kept. initViews dereferences activity with !!, so any
        // other host makes it throw.
        if (context is DashboardActivity) {
            this.activity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        killInstance()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Used by every section class to inflate its own views into binding.mainContainer, so it
        // must be set before initViews runs.
        inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        initViews()
    }

    private fun initViews() {
        // Sections are rendered in list order. A null list renders nothing, and a type string that
        // matches no branch is skipped, because the when has no else branch.
        sections?.forEach { section ->
            when (section.type) {
                "Image banner" -> {
                    OfferBannerSection(activity!!, inflater, binding.mainContainer).showOfferBanner(section.data!!)
                    val rect = Rect()
                    binding.mainScrollView.getHitRect(rect)
                }
                "Slideshow" -> TopSliderSection(activity!!, inflater, binding.mainContainer).showTopSlider(section.data!!)
                "Newsletter" -> if (AppFeatures.isMailChimpEnabled || AppFeatures.isKlaviyoEnabled) NewsLetterSection(
                    activity!!,
                    inflater,
                    binding.mainContainer
                ).showNewsLetter(section.data!!)
                "Featured product" -> FeaturedProductSection(activity!!, inflater, binding.mainContainer).showFeaturedProduct(section.data!!,database, mLoader,preference)
                "Featured collection" -> {
                    // The list pattern picks the layout: "slider" gives a slider,
                    // "gallery_carousel" a carousel, and any other value, null included, falls
                    // through to the grid.
                    if (section.data!!.listPattern == "slider") {
                        FeaturedCollectionSliderSection(activity!!, inflater, binding.mainContainer).showFeaturedCollection(section.data)
                    } else if (section.data!!.listPattern == "gallery_carousel") {
                        FeaturedCollectionCarouselSection(activity!!, inflater, binding.mainContainer).showFeaturedCollection(section.data)
                    } else {
                        FeaturedCollectionGridSection(activity!!, inflater, binding.mainContainer,mAppButton).showFeaturedCollection(section.data)
                    }
                }
                "Recently viewed" -> RecentlyViewedSection(activity!!, inflater, binding.mainContainer).showRecentlyViewedProducts(section.data!!,recentProductsDatabase)
                "Collection list" -> CollectionSection(activity!!, inflater, binding.mainContainer).showCollection(section.data!!)
                "Video" -> {
                    // Each Video section replaces videoSection, so the field only marks that at
                    // least one video section exists. Playback control works on videoPlayerList
                    // instead.
                    videoSection = VideoSection(activity!!, inflater, binding.mainContainer,videoPlayerList)
                    videoSection?.showVideo(section.data!!)
                }
                "Instagram feed" -> InstagramSection(activity!!, inflater, binding.mainContainer).showInstagram(section.data!!)
                "Logo List" -> PopularBrandSection(activity!!, inflater, binding.mainContainer).showPopularBrand(section.data!!)
                "Offer popup" -> OfferDialogSection(activity!!, mAppButton, preference).showOfferDialog(section.data!!)
                "Flash text" -> FlashBarSection(activity!!, inflater, binding.mainContainer).showFlashBar(section.data!!)
                "Offer carousel" -> {
                    // Only a viewType of exactly "center" picks the carousel. Any other value,
                    // null included, uses the slider, which then needs non-null data.
                    if (section.data?.viewType == "center") {
                        OfferBannerCarouselSection(activity!!, inflater, binding.mainContainer).showOfferBanner(section.data)
                    } else {
                        OfferBannerSliderSection(activity!!, inflater, binding.mainContainer).showOfferBanner(section.data!!)
                    }
                }
                "Limespot" -> {
                    if (section.data!!.listPattern == "slider") {
                        LimeSpotSliderSection(activity!!, preference, inflater, binding.mainContainer).showLimeSpotProducts(section.data!!)
                    } else {
                        LimeSpotCarouselSection(activity!!, preference, inflater, binding.mainContainer).showLimeSpotProducts(section.data!!)
                    }
                }
                "Text block" -> AboutUsSection(activity!!,mAppButton,inflater,binding.mainContainer).showAboutUs(section.data!!)
                "Countdown timer" -> {
                    // With no layout the countdown section is skipped. Any layout other than
                    // "with_image" uses the version without an image.
                    if (section.data?.layout != null) {
                        if (section.data?.layout == "with_image") {
                            LightingDealWithImageSection(activity!!, inflater, binding.mainContainer).showLightingDeal(section.data)
                        } else {
                            LightingDealWithoutImageSection(activity!!, inflater, binding.mainContainer).showLightingDeal(section.data)
                        }
                    }
                }
                "Social media" -> SocialMediaSection(activity!!, inflater, binding.mainContainer).showSocialMedia(section.data!!)
                "Trust badge" -> TrustBadgeSection(activity!!, inflater, binding.mainContainer).showTrustBadge(section.data!!)
                "Separator" -> DividerSection(inflater, binding.mainContainer).showDivider(section.data!!)
            }
        }

        // View.setOnScrollChangeListener exists only from API 23, so on older devices videos get
        // no visibility-driven play or pause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getLocalVisibleRect is true when any part of the video view is visible. So a player
            // starts as soon as a sliver of it scrolls into view, and pauses once it is fully off
            // screen.
            binding.mainScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
                if (videoSection!=null){
                    val rect = Rect()
                    for (videoStuff in videoPlayerList) {
                        if (videoStuff.videoView!!.getLocalVisibleRect(rect)) {
                            startPlayer(videoStuff)
                        } else {
                            pausePlayer(videoStuff)
                        }
                    }
                }
            })
            // Applies the same play or pause decision once right away, so videos already on screen
            // can start before the user scrolls.
            if (videoSection!=null){
                for (videoStuff in videoPlayerList) {
                    val rect = Rect()
                    binding.mainScrollView.getDrawingRect(rect)
                    for (videoStuff1 in videoPlayerList) {
                        if (videoStuff1.videoView!!.getLocalVisibleRect(rect)) {
                            startPlayer(videoStuff1)
                        } else {
                            pausePlayer(videoStuff1)
                        }
                    }
                }
            }

        }

        // The Messenger button appears only when the feature flag is on and the integration
        // supplies a page id. Either being absent leaves it hidden.
        if (AppFeatures.isMessengerEnabled) {
            mIntegration?.chatAndCommunication?.messengerChannel?.pageId?.let { fbKey ->
                binding.fabFacebook.beVisible()
                binding.fabFacebook.setOnClickListener { openMessenger(this, fbKey, it) }
            }
        }
        // After two seconds, scroll the page by one pixel on the UI thread
        GlobalScope.launch {
            // Moving the scroll position from 0 to 1 fires the scroll listener above. Video
            // visibility is then checked again against the layout as it stands two seconds after
            // setup.
            delay(2000)
            activity?.runOnUiThread {
                binding.mainScrollView.post { binding.mainScrollView.scrollTo(0, 1) }
            }
        }

    }

    /**
     * A null mediaPlayer makes every call a no-op. Otherwise the player keeps its position and
     * stays ready, and just stops advancing.
     */
    private fun pausePlayer(videoStuff: VideoStuff) {
        videoStuff.mediaPlayer?.setPlayWhenReady(false)
        videoStuff.mediaPlayer?.getPlaybackState()
        videoStuff.mediaPlayer?.setPlayWhenReady(false)
    }

    /**
     * Asks the player to play when ready. If it is still buffering, playback starts once enough
     * data arrives.
     */
    private fun startPlayer(videoStuff: VideoStuff) {
        videoStuff.mediaPlayer?.setPlayWhenReady(true)
        videoStuff.mediaPlayer?.getPlaybackState()
        videoStuff.mediaPlayer?.setPlayWhenReady(true)
    }

    /**
     * Runs the same visibility check as the scroll listener and does nothing when no Video section
     * was built.
     */
    private fun startVideoIfAppear() {
        if (videoSection!=null) {
            val rect = Rect()
            for (videoStuff in videoPlayerList) {
                if (videoStuff.videoView!!.getLocalVisibleRect(rect)) {
                    startPlayer(videoStuff)
                } else {
                    pausePlayer(videoStuff)
                }
            }
        }
    }

    /**
     * Uses view.y, which is relative to the view's parent, against mainContainer's drawing rect.
     * The result is true only when the view lies strictly inside. For example, with bounds 0 to
     * 1000, a view at y 200 with height 300 (bottom 500) passes, while one at y 0 fails because 0
     * is not greater than 0.
     */
    private fun isViewVisible(view: View): Boolean {
        val scrollBounds = Rect()
        binding.mainContainer.getDrawingRect(scrollBounds)
        val top = view.y
        val bottom = top + view.height
        return scrollBounds.top < top && scrollBounds.bottom > bottom
    }

}
