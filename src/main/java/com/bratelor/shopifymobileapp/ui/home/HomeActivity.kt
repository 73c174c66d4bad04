/*
 * HomeActivity builds the home screen from the section list held in BaseApplication. Each entry's
 * type picks a section class, which gets the shared inflater and main container in list order.
 * onCreate sets up the toolbar, builds the sections, then installs the scroll and Messenger
 * handlers and the view-model observers. The scroll handler uses the video state that section
 * building fills in. The options menu wires custom search and cart action views, and the cart
 * badge follows a database quantity count. Newsletter sign-ups go through DashboardViewModel: the
 * loader is shown before the request and hidden by whichever observer receives the result or
 * error. The openSectionLink extension turns a section link into an Intent for the matching
 * screen.
 */
package com.bratelor.shopifymobileapp.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityHomeBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscriptionStatus
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoUserEmail
import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel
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
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Section views reach back into this activity through its public members
 * (addSubscriberToNewsletter, showErrorSnack, globalClickManager). The companion handlers read its
 * private state, so binding must already be set when they run.
 */
class HomeActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other setup step. handleAPIError, showErrorSnack and the
     * companion handlers all read it to find the snackbar anchor.
     */
    private lateinit var binding: ActivityHomeBinding

    /**
     * Obtained from the system service in setUpData and passed to every section constructor, so it
     * must be set before any section is built.
     */
    private lateinit var inflater: LayoutInflater

    private val recentProductsDatabase: RecentlyViewedProductsContract by inject()

    /**
     * Koin builds the progress helper with this activity as its parameter. It is shown just before
     * a subscription request and hidden by handleAPIError, onMailChimpSuccess or
     * onBooleanObserved.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }

    private val mViewModel: DashboardViewModel by viewModel()

    private val preference: SharedPreferences by inject()

    private val database: CartContract by inject()

    /**
     * Both stay null until onCreateOptionsMenu runs. The click handlers use ?.let, so a tap before
     * then does nothing.
     */
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null

    /**
     * These fields read the BaseApplication values once, when the activity object is constructed.
     * A later reassignment in BaseApplication does not reach an instance that already exists.
     */
    private var mLanguage = BaseApplication.language
    private var appDomain = BaseApplication.appDomain
    private var mHeader: AppHeader? = BaseApplication.header
    private var mAppButton = BaseApplication.appButton
    private var mIntegration = BaseApplication.integration
    /**
     * A null list means setUpData builds no sections at all.
     */
    private var sections: ArrayList<AppSection>? = BaseApplication.sections

    /**
     * This one list is handed to every VideoSection and walked by the scroll listener in
     * initViews. Any entry it holds is play/pause controlled by scroll visibility.
     */
    private var videoPlayerList: ArrayList<VideoStuff> = arrayListOf()

    /**
     * Holds the most recently built video section. Its only other use is as the non-null check
     * that lets the scroll listener act.
     */
    private var videoSection: VideoSection? = null

    /**
     * Cancelled in onDestroy, so the delayed scroll nudge does not touch the views of a destroyed
     * activity.
     */
    private var scrollNudgeJob: Job? = null

    /**
     * Stops playback by clearing playWhenReady on the entry's player. A null mediaPlayer makes
     * every call a no-op.
     */
    private fun pausePlayer(stuff: VideoStuff) {
        stuff.mediaPlayer?.setPlayWhenReady(false)
        stuff.mediaPlayer?.getPlaybackState()
        stuff.mediaPlayer?.setPlayWhenReady(false)
    }

    /**
     * Requests playback by setting playWhenReady on the entry's player. A null mediaPlayer makes
     * this a no-op.
     */
    private fun startPlayer(stuff: VideoStuff) {
        stuff.mediaPlayer?.setPlayWhenReady(true)
        stuff.mediaPlayer?.getPlaybackState()
        stuff.mediaPlayer?.setPlayWhenReady(true)
    }

    /**
     * Inflates the cart/search menu and applies header visibility and icons. It then tints the
     * badge with the app button colors, binds the badge to the cart quantity and forwards
     * action-view taps to onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)


        // When a header flag is null, the item keeps the visibility set in the menu resource.
        mHeader?.search?.let { searchMenu?.setVisible(it) }
        mHeader?.cart?.let { cartMenu?.setVisible(it) }


        val searchIconDrawable = searchMenu?.icon
        searchIconDrawable?.run {
            // mutate() gives this drawable its own state, so the black tint does not spread to
            // other users of the same resource. BlendModeColorFilter needs API 29 (Q); older
            // versions use the PorterDuff overload.
            mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(this@HomeActivity, R.color.colorBlack),
                    BlendMode.SRC_ATOP
                )
            } else {
                setColorFilter(
                    ContextCompat.getColor(this@HomeActivity, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // The hard cast throws if the item is missing or its action view is not a
        // CoordinatorLayout. The custom layout is what supplies the clickable relativeLayoutMenu
        // and the icon image.
        val customSearchView = searchMenu?.actionView as CoordinatorLayout
        val menuItemRelativeLayout = customSearchView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val searchImageView = customSearchView.findViewById<ImageView>(R.id.menu_search_icon)

        // Glide replaces the layout's icon only when the header provides a source. Otherwise the
        // default image from the action layout stays.
        mHeader?.searchIcon?.src?.let {
            Glide.with(this)
                .asDrawable()
                .load(it)
                .into(searchImageView)
        }

        // cart
        val customCartView = cartMenu?.actionView as CoordinatorLayout
        val menuItemRelativeLayoutCart = customCartView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        // The badge text view shows the cart quantity through onCartCountChanged.
        val textCartItemCount = customCartView.findViewById<View>(R.id.menu_badge) as TextView
        val cartIcon = customCartView.findViewById<ImageView>(R.id.menu_cart_icon)

        mHeader?.cartIcon?.src?.let {
            Glide.with(this)
                .asDrawable()
                .load(it)
                .into(cartIcon)
        }

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        mAppButton?.textColor?.let { textCartItemCount.setTextColor(Color.parseColor(it)) }

        // The badge background is tinted only when the view has a background and the app button
        // defines bgColor. The same API-level split as the search icon applies.
        val textCartBackground = textCartItemCount.background
        textCartBackground?.let { drawable ->
            mAppButton?.bgColor?.let {
                drawable.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    drawable.colorFilter = BlendModeColorFilter(
                        Color.parseColor(it),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    drawable.setColorFilter(
                        Color.parseColor(it),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        // The observer is tied to this activity's lifecycle. Every new quantity value redraws the
        // badge, and a null value is shown as 0.
        database.getQuantityCount().observe(this) { count -> onCartCountChanged(textCartItemCount, count) }

        // The custom action views take the taps themselves, so the companion handlers pass them on
        // to onOptionsItemSelected with the stored menu items.
        menuItemRelativeLayoutCart.setOnClickListener { onCartMenuClicked(this, it) }
        menuItemRelativeLayout.setOnClickListener { onViewClicked(this, it) }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This function will handle the API error of server
     */
    private fun handleAPIError(e: Throwable?) {
        // Hiding the loader first keeps a failed request from leaving the progress indicator up. A
        // null or empty message hides the loader but shows no snackbar.
        loader.hide()
        val constraintLayout = binding.constraintLayout
        e?.message?.let {
            if (it.isNotEmpty()) Snackbar.make(constraintLayout, it, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * This function will handle all the views of the activity
     */
    private fun initViews() {
        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices videos
        // are not toggled by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On each scroll event, every registered video is checked. getLocalVisibleRect returns
            // true when any part of the view is on screen. For example, a video whose top 10 px
            // show plays, and one scrolled fully off pauses.
            binding.mainScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (videoSection == null) {
                    return@setOnScrollChangeListener
                }
                val scrollBounds = Rect()
                videoPlayerList.forEach {
                    // The !! requires every VideoStuff in the list to carry a videoView, or the
                    // listener throws during scrolling.
                    if (it.videoView!!.getLocalVisibleRect(scrollBounds)) {
                        startPlayer(it)
                    } else {
                        pausePlayer(it)
                    }
                }
            }
        }
        // The Messenger button stays hidden unless the feature flag is on.
        if (AppFeatures.isMessengerEnabled()) {
            // The FAB appears only when Messenger is enabled and this page id is non-null. The id
            // is used as the Messenger user in the deep link.
            val fbKey = mIntegration?.chatAndCommunication?.messengerChannel?.pageId
            fbKey?.let {
                binding.fabFacebook.beVisible()
                binding.fabFacebook.setOnClickListener { onMessengerClicked(this, fbKey, it) }
            }
        }

        // After a short delay, nudge the scroll view so the visible sections get laid out
        scrollNudgeJob = GlobalScope.launch {
            // After 2000 ms, the scroll offset is moved from 0 to 1 on the UI thread. When the
            // content is taller than the scroll view, that change fires the listener above, so
            // videos already on screen start without a user scroll.
            delay(2000)
            runOnUiThread {
                binding.mainScrollView.run {
                    // post queues the scroll behind any pending layout of the scroll view, so the
                    // offset applies to measured content.
                    post { binding.mainScrollView.scrollTo(0, 1) }
                }
            }
        }
    }

    /**
     * This function will launch Listeners observers
     */
    private fun listenToViewModel() {
        // API errors go to handleAPIError through the observe extension, which takes the activity
        // as lifecycle owner.
        observe(mViewModel.errorResponse, ::handleAPIError)

        // A Mailchimp success hides the loader and shows a confirmation. Errors arrive through
        // errorResponse instead.
        mViewModel.mailChimpResponse.observe(this) { onMailChimpSuccess(this, it) }

        // A Klaviyo result hides the loader. The confirmation appears only when the value is true.
        mViewModel.klaviyoResponse.observe(this) { onBooleanObserved(this, it) }
    }

    /**
     * This function will setup tool bar and it's title and icons
     */
    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        // The layout's toolbar becomes the action bar, so onCreateOptionsMenu inflates its items
        // into it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false) /* remove the default title for automatically using the toolbar as the Action bar */
            setDisplayShowHomeEnabled(true) /* show or hide the default home button */
            setDisplayHomeAsUpEnabled(false) /* set the visibility of the home as up indicator */
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }

        // This flag lets the window draw the system bar backgrounds.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.apply {
            textViewToolBarTitle.beVisible()
            imageLeftMenu.beVisible()
            imageViewToolbar.beGone()


            // The localized home title replaces the layout's text only when the language data
            // provides one.
            mLanguage?.home?.let { textViewToolBarTitle.text = it }

            // The left icon is set to the back arrow, and tapping it calls onBackPressed through
            // onToolbarBackClicked.
            imageLeftMenu.setImageResource(R.drawable.ic_back)

            imageLeftMenu.setOnClickListener { onToolbarBackClicked(this@HomeActivity, it) }
        }
    }

    /**
     * This function will setup the data received from server and inflate its relative view
     */
    private fun setUpData() {
        // Sections are handled in list order, and each one that needs a container gets
        // binding.mainContainer. An entry with a null type is skipped. A type that matches no
        // branch also adds nothing. Most branches use action.data!!, so such a section needs
        // non-null data.
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        sections?.forEach { action ->

            when (action.type ?: return@forEach) {
                "Offer popup" -> {
                    // This section gets no container, because it presents a dialog instead of a
                    // view in the scroll content.
                    OfferDialogSection(this, mAppButton, preference)
                        .showOfferDialog(action.data!!)
                }

                "Featured product" -> {
                    FeaturedProductSection(this, inflater, binding.mainContainer)
                        .showFeaturedProduct(action.data!!, database, loader, preference)
                }

                "Slideshow" -> {
                    TopSliderSection(this, inflater, binding.mainContainer)
                        .showTopSlider(action.data!!)
                }

                "Featured collection" -> {
                    // A listPattern of "slider" picks the slider layout and "gallery_carousel" the
                    // carousel. Any other value, including null, falls to the grid, which also
                    // gets the app button colors.
                    when {
                        action.data!!.listPattern == "slider" -> {
                            FeaturedCollectionSliderSection(this, inflater, binding.mainContainer)
                                .showFeaturedCollection(action.data)
                        }
                        action.data.listPattern == "gallery_carousel" -> {
                            FeaturedCollectionCarouselSection(this, inflater, binding.mainContainer)
                                .showFeaturedCollection(action.data)
                        }
                        else -> {
                            FeaturedCollectionGridSection(
                                this,
                                inflater,
                                binding.mainContainer,
                                mAppButton
                            ).showFeaturedCollection(action.data)
                        }
                    }
                }

                "Collection list" -> {
                    CollectionSection(this, inflater, binding.mainContainer)
                        .showCollection(action.data!!)
                }

                "Recently viewed" -> {
                    RecentlyViewedSection(this, inflater, binding.mainContainer)
                        .showRecentlyViewedProducts(action.data!!, recentProductsDatabase)
                }

                "Image banner" -> {
                    OfferBannerSection(this, inflater, binding.mainContainer)
                        .showOfferBanner(action.data!!)
                }

                "Offer carousel" -> {
                    // Only viewType "center" uses the carousel layout. Every other value uses the
                    // slider.
                    if (action.data?.viewType == "center") {
                        OfferBannerCarouselSection(this, inflater, binding.mainContainer)
                            .showOfferBanner(action.data)
                    } else {
                        OfferBannerSliderSection(this, inflater, binding.mainContainer)
                            .showOfferBanner(action.data!!)
                    }

                }

                "Logo List" -> {
                    PopularBrandSection(this, inflater, binding.mainContainer)
                        .showPopularBrand(action.data!!)
                }

                "Text block" -> {
                    AboutUsSection(this, mAppButton, inflater, binding.mainContainer)
                        .showAboutUs(action.data!!)
                }

                "Separator" -> {
                    DividerSection(inflater, binding.mainContainer).showDivider(action.data!!)
                }

                "Social media" -> {
                    SocialMediaSection(this, inflater, binding.mainContainer)
                        .showSocialMedia(action.data!!)
                }

                "Instagram feed" -> {
                    InstagramSection(this, inflater, binding.mainContainer)
                        .showInstagram(action.data!!)
                }

                "Video" -> {
                    // Each Video entry builds a new section that replaces videoSection. All of
                    // them share videoPlayerList, so the scroll listener still reaches every
                    // video.
                    videoSection = VideoSection(this, inflater, binding.mainContainer, videoPlayerList)
                    videoSection!!.showVideo(action.data!!)
                }

                "Newsletter" -> {
                    // When neither newsletter service is enabled, the section is not built at all.
                    if (AppFeatures.isMailChimpEnabled() || AppFeatures.isKlaviyoEnabled()) {
                        NewsLetterSection(this, inflater, binding.mainContainer).showNewsLetter(action.data!!)
                    }
                }

                "Flash text" -> {
                    FlashBarSection(this, inflater, binding.mainContainer)
                        .showFlashBar(action.data!!)
                }


                "Trust badge" -> {
                    TrustBadgeSection(this, inflater, binding.mainContainer)
                        .showTrustBadge(action.data!!)
                }

                "Limespot" -> {
                    // A listPattern of "slider" picks the slider layout, and any other value picks
                    // the carousel. Both read the shared preferences.
                    if (action.data!!.listPattern == "slider") {
                        LimeSpotSliderSection(this, preference, inflater, binding.mainContainer)
                            .showLimeSpotProducts(action.data)
                    } else {
                        LimeSpotCarouselSection(this, preference, inflater, binding.mainContainer)
                            .showLimeSpotProducts(action.data)
                    }

                }

                "Countdown timer" -> {
                    // A null data object or a null layout skips this entry. For example,
                    // "with_image" uses the image variant, and "plain" or any other value uses the
                    // variant without an image.
                    val sectionLayout = action.data?.layout ?: return@forEach
                    when (sectionLayout) {
                        "with_image" -> {
                            LightingDealWithImageSection(this, inflater, binding.mainContainer)
                                .showLightingDeal(action.data)
                        }

                        else -> {
                            LightingDealWithoutImageSection(this, inflater, binding.mainContainer)
                                .showLightingDeal(action.data)
                        }
                    }

                }
            }
        }
    }

    /**
     * Subscribes the given email to the enabled newsletter service (Mailchimp or Klaviyo)
     */
    fun addSubscriberToNewsletter(email: String) {
        // With no connection, no request is sent. The localized no-internet text is shown if the
        // language data has one. When both services are enabled, Mailchimp is used.
        if (Utils.checkConnection(this)) {
            if (AppFeatures.isMailChimpEnabled()) {
                var baseUrl = "https://"
                // The Mailchimp host is built from the bc value as a subdomain prefix, followed by
                // the fixed version-3.0 path.
                baseUrl += "${mIntegration?.emailMarketing?.mailchimp?.bc}.api.mailchimp.com/3.0/"

                // The Mailchimp key is sent as an "apikey <key>" credential string. The list id !!
                // below throws when the integration has no Mailchimp list id.
                val apiKey = "apikey ${mIntegration?.emailMarketing?.mailchimp?.key}"

                // The loader goes up before the call. It comes down in onMailChimpSuccess or
                // handleAPIError.
                loader.show()
                mViewModel.addSubscriberToNewsletter(
                    RestClient(this@HomeActivity, baseUrl).getApiService(), apiKey,
                    mIntegration?.emailMarketing?.mailchimp?.listId!!,
                    MailChimpSubscriber(
                        email,
                        SubscriptionStatus.SUBSCRIBED
                    )
                )
            } else if (AppFeatures.isKlaviyoEnabled()) {
                // The Klaviyo host is fixed. Its key travels in the request body together with a
                // one-item email list, and both !! values throw when the integration lacks them.
                var baseUrl = "https://"
                baseUrl += "a.klaviyo.com/api/v2/"
                loader.show()
                mViewModel.addSubscriberToKlaviyoNewsletter(
                    RestClient(this@HomeActivity, baseUrl).getApiService(),
                    mIntegration?.emailMarketing?.klaviyo?.listId!!,
                    KlaviyoSubscriptionRequest(
                        mIntegration?.emailMarketing?.klaviyo?.key!!,
                        arrayListOf(KlaviyoUserEmail(email))
                    )
                )
            }
        } else {
            // This offline branch matches the one at the start of the method and adds nothing when
            // the localized message is null or empty.
            val constraintLayout = binding.constraintLayout
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) Snackbar.make(constraintLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the given message in a snackbar
     */
    fun showErrorSnack(message: String) {
        // Lets section views report a message through this activity's snackbar anchor. An empty
        // message shows nothing.
        val constraintLayout = binding.constraintLayout
        if (message.isNotEmpty()) Snackbar.make(constraintLayout, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Section views call this to open their links. It delegates to the openSectionLink extension
     * below.
     */
    fun globalClickManager(appLink: AppSectionSliderLink) = openSectionLink(appLink)

    /**
     * Order matters: binding must exist before the toolbar and sections use it. The sections are
     * built before initViews installs the scroll listener and schedules the nudge that reads video
     * state. Observers come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        setUpData()
        initViews()
        listenToViewModel()
    }

    override fun onDestroy() {
        // Cancelling the delayed job stops the pending scroll from running after the activity is
        // gone.
        scrollNudgeJob?.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cart opens the shopping cart, and search picks the Boost search screen when that feature
        // is on. Every item still falls through to the superclass result.
        when (item.itemId) {
            R.id.cart -> {
                val intent = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this, intent)
            }

            R.id.search -> {
                val intent = Intent(
                    this,
                    if (!AppFeatures.isBoostEnabled()) SearchActivity::class.java
                    else BoostSearchActivity::class.java
                )
                Utils.startNewActivity(this, intent)
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * These handlers take the activity explicitly. Being nested in HomeActivity, they can read its
     * private fields such as binding, loader and the menu items.
     */
    companion object {
        /**
         * A null count shows the badge as 0.
         */
        @JvmStatic
        fun onCartCountChanged(textCartItemCount: TextView, count: Int?) {
            // A null count is drawn as 0, so the badge is always updated.
            count?.let { Utils.updateCartMenu(it, textCartItemCount) }
                ?: Utils.updateCartMenu(0, textCartItemCount)
        }

        @JvmStatic
        fun onCartMenuClicked(activity: HomeActivity, view: View) {
            // A tap does nothing until onCreateOptionsMenu has stored the cart item.
            activity.cartMenu?.let { activity.onOptionsItemSelected(it) }
        }

        @JvmStatic
        fun onViewClicked(activity: HomeActivity, view: View) {
            // Opens search only once the menu item exists.
            activity.searchMenu?.let { activity.onOptionsItemSelected(it) }
        }

        @JvmStatic
        fun onToolbarBackClicked(activity: HomeActivity, view: View) {
            // Handles the toolbar's left icon, which this screen always shows as a back arrow.
            activity.onBackPressed()
        }

        @JvmStatic
        fun onMessengerClicked(activity: HomeActivity, fbKey: String, view: View) {
            // Passes Utils.openOtherApp an app package id and a deep link built from the
            // configured page id.
            Utils.openOtherApp(activity, "com.facebook.orca", "fb-messenger://user/$fbKey")
        }

        @JvmStatic
        fun onMailChimpSuccess(activity: HomeActivity, response: MainChimpSuccess?) {
            // Hides the loader and confirms the sign-up by prefixing the localized email label to
            // a fixed English sentence. The response body itself is not read.
            activity.loader.hide()
            val constraintLayout = activity.binding.constraintLayout
            val message = "${activity.mLanguage?.email} subscribed successfully"
            if (message.isNotEmpty()) Snackbar.make(constraintLayout, message, Snackbar.LENGTH_LONG).show()
        }

        @JvmStatic
        fun onBooleanObserved(activity: HomeActivity, subscribed: Boolean?) {
            // A false or null result only hides the loader, and no snackbar is shown.
            activity.loader.hide()
            val constraintLayout = activity.binding.constraintLayout
            val message = "${activity.mLanguage?.email} subscribed successfully"
            if (subscribed == true && message.isNotEmpty()) Snackbar.make(constraintLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }
}

/**
 * Maps a section link to an Intent by its type. A missing type, an unknown type or a missing
 * required field returns without launching anything.
 */
fun AppCompatActivity.openSectionLink(appLink: AppSectionSliderLink) {
    val intent: Intent
    // A null type returns immediately, so no screen opens.
    when (appLink.type ?: return) {
        "collection" -> {
            // Collections need a handle. Boost mode picks BoostProductListActivity, and otherwise
            // ProductListActivity is used.
            val handle = appLink.handle ?: return

            intent = Intent(
                this,
                if (!AppFeatures.isBoostEnabled()) ProductListActivity::class.java
                else BoostProductListActivity::class.java
            )
                .putExtra(
                    "collectionHandle", handle)
                .putExtra(
                    "collectionId",
                    appLink.id?.split("/")?.last()
                )
                .putExtra("title", appLink.title)
        }

        "article" -> {
            // An article needs both the blog id and the article id. The print goes to standard
            // output, so the user sees nothing when either is missing.
            if (appLink.blogId == null || appLink.id == null) {
                print("blogId & articleId are null")
                return
            }
            intent = Intent(this, BodyHtmlDescriptionActivity::class.java)
                .putExtra("from", "article")
                .putExtra("blogId", appLink.blogId)
                .putExtra("articleId", appLink.id)
        }

        "product" -> {
            // The product id goes through encodeProductID before being passed under "ProductKey".
            val id = appLink.id ?: return

            intent = Intent(this@openSectionLink, ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        }

        "blog" -> {
            // The blog id is passed unchanged to the blog list screen.
            val id = appLink.id ?: return

            intent = Intent(this@openSectionLink, BlogListActivity::class.java)
                .putExtra("blogId", id)
        }

        "page" -> {
            // The page URL is the app domain plus "/pages/" plus the handle: domain D and handle
            // "faq" give "D/pages/faq". The domain comes from BaseApplication, not from the link.
            val domain = BaseApplication.appDomain?.domain ?: return
            val handle = appLink.handle ?: return
            val pageUrl = domain + "/pages/" + handle

            // A URL that Utils.isValidUrl rejects ends the method without opening anything.
            if (!Utils.isValidUrl(pageUrl)) {
                return
            } else {
                intent = Intent(this@openSectionLink, WebViewActivity::class.java)
                    .putExtra("webUrl", pageUrl)
                    .putExtra("title", appLink.title)
            }
        }

        "external" -> {
            // An external link opens in the in-app web view only when it has a URL that passes
            // Utils.isValidUrl.
            val url = appLink.url ?: return

            val isValid = Utils.isValidUrl(url)
            if (isValid) {
                intent = Intent(this@openSectionLink, WebViewActivity::class.java)
                    .putExtra("webUrl", url)
                    .putExtra("title", appLink.title)
            } else {
                return
            }
        }

        else -> {
            // An unrecognized type prints a message and returns.
            print("Do nothing here")
            return
        }
    }
    // Every branch that reaches this line has assigned intent, which the compiler requires for the
    // val.
    startActivity(intent)
}
