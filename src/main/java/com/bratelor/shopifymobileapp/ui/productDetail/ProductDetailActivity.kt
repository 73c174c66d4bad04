/*
 * Drives the product screen around one ShopifyProductNode loaded from the Storefront GraphQL API.
 * onCreate sets up views and listeners, reads the key and subscribes to every ViewModel LiveData
 * before the first request is made, so each response has its handler in place. The product loads
 * once a connection is reported. Its handler stores productData and then sets up the slider,
 * variants, extra blocks, recommendations and recently viewed, and starts the reviews, product
 * options, subscription, size chart and LimeSpot requests, each of which renders in its own
 * handler. The chosen variant, quantity, delivery interval and product options all feed the
 * CartModel that onAddToCartClick passes to AddToCartController.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.commons.extensions.getTags
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.databinding.DialogHulkQuestionBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.KiwiSizingResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImageNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.CustomBlocksAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotProductAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductDetailReviewsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductFilmImageAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageSliderAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ReviewImagesPagerAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.UpSellCrossSellAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.VolumeDiscountAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.DialogEmailNotify
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.WriteAReviewDialog
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.ViewAllReviewActivity
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters.BottomSheetQuestionsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.ProductOptionsAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import retrofit2.Response

/**
 * One product, opened with its base64 Storefront id in the "ProductKey" extra: media slider, title,
 * vendor, prices, variants, quantity, product options, add to cart, notify me, subscription, volume
 * discount, size chart, reviews and questions of the provider that is on, and recommendations.
 */
class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    internal lateinit var binding: ActivityProductDetailBinding
    /**
     * Koin resolves this ViewModel lazily on first access; listenToViewModel is the first method
     * to use it.
     */
    private val mViewModel: ProductDetailsViewModel by viewModel()
    private val utilLiveData: UtilLiveData by inject()
    /**
     * parametersOf(this) passes this activity to the ProgressUtil definition. inject is lazy, so
     * the loader is created on first use.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    private val recentlyViewedContract: RecentlyViewedProductsContract by inject()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var addToCartController: AddToCartController
    private lateinit var graphQLService: RestInterface
    /**
     * Every GraphQL body this screen posts uses this media type, and the up-sell sheet is given
     * the same value.
     */
    private val mediaType = "application/graphql".toMediaType()

    /**
     * Product options chosen on this screen; getPOData rebuilds them before each add to cart.
     */
    var propertiesPrice: Double = 0.0
    /**
     * A LinkedHashMap keeps insertion order, so the properties JSON stored in the cart keeps the
     * order in which the options were put.
     */
    val propertiesMap: MutableMap<String?, String> = LinkedHashMap()
    /**
     * When getPOData reports errors, onAddToCartClick joins these messages with newlines into one
     * Snackbar.
     */
    val poErrors = ArrayList<String>()

    private var productKey: String? = null
    /**
     * Null until a response with a node id arrives. The connection receiver and the error observer
     * both treat null as "product not loaded yet".
     */
    internal var productData: ShopifyProductNode? = null
    private var selectedVariant: ShopifyVariantNode? = null
    /**
     * Never below 1: only onQuantityChanged writes it (private set), and it rejects smaller
     * values.
     */
    var quantity = 1
        private set
    internal val variantOptionsList = ArrayList<ShopifyOptions>()
    internal var variantsAdapter: ProductVariantsAdapter? = null
    internal var variantsDDAdapter: QuickViewOptionsAdapter? = null
    private val productOptions = ArrayList<ProductOption>()
    private val sliderMedia = ArrayList<ShopifyMediaEdge>()
    /**
     * One dot view per slide, indexed like sliderMedia, and rebuilt each time the slider is set up
     * from a node.
     */
    private var sliderDots = arrayOfNulls<ImageView>(0)
    private val upSellCrossSellProducts = ArrayList<UpSellCrossSellProducts>()
    /**
     * Whether the next crossSell call follows an add of the main product. crossSell clears it, so
     * the add-on offer shows once per add.
     */
    private var isUpSellCrossSellFromMainProduct = true

    /**
     * Display strings of the form "<frequency> <unit>". Index 0 is preselected for
     * subscription-only products.
     */
    private var subscriptionIntervals = ArrayList<String>()
    /**
     * Null means one-time purchase; otherwise it holds one entry of subscriptionIntervals.
     */
    private var subscriptionInterval: String? = null
    /**
     * Subscription price of the selected variant, as text. When it is null, showPrices and the
     * cart fall back to variant.price.
     */
    private var subscriptionPrice: String? = null
    private var sizeCharts: ArrayList<String>? = null

    private val yotPoReviews = ArrayList<YotPoReview>()
    private val judgeMeReviews = ArrayList<JudgeMeReview>()
    private val stampedIoReviews = ArrayList<SIOResult>()
    private val hulkReviews = ArrayList<HulkReviews>()
    private val hulkQuestions = ArrayList<HulkAppsQuestions>()
    private val hulkReviewCustomFields = ArrayList<HulkAppsReviewsCustomFields>()
    /**
     * Summary of whichever review provider answered last. Both values are passed on to
     * ViewAllReviewActivity.
     */
    private var totalReviews: Long = 0
    private var averageRating: Float = 0f
    private var reviewsAdapter: ProductDetailReviewsAdapter? = null
    private var questionsAdapter: BottomSheetQuestionsAdapter? = null
    private var writeAReviewDialog: WriteAReviewDialog? = null
    private var questionDialog: AppCompatDialog? = null

    /**
     * The feature flags are read once when the activity is constructed, so an open screen does not
     * react to later changes in AppFeatures.
     */
    private val isYotPoEnabled = AppFeatures.isYotPoEnabled
    private val isJudgeMeEnable = AppFeatures.isJudgeMeEnable
    private val isStampedIOEnable = AppFeatures.isStampedIOEnable
    /**
     * Besides the feature flag, HulkApps reviews need the display settings' status to be exactly
     * true; null settings count as off.
     */
    private val isHulkReviewEnable =
        AppFeatures.isHulkReviewEnable && BaseApplication.hulkReviewDisplaySettings?.status == true

    /**
     * Keyed by section label. Because a LinkedHashMap keeps first-insertion order, rows stay
     * grouped in the order the labels first arrived when later responses rebuild the adapter.
     */
    private val limeSpotProducts = LinkedHashMap<String, ArrayList<LimeSpotRecommendationResponse>>()

    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null

    /*App Settings Configurations*/
    private val pageSettings: AppSectionData? = BaseApplication.productPage?.data
    /**
     * The app settings are read once at construction and may be null; each use falls back to a
     * fixed default.
     */
    private val mLanguage = BaseApplication.language
    private val mHeader = BaseApplication.header
    private val mAppButton = BaseApplication.appButton
    private val mIntegration = BaseApplication.integration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)

        // The order matters. initComponents creates the cart controller and GraphQL client used
        // later, and initViews sets listeners and observers before any data arrives.
        initComponents()
        setToolbar()
        initViews()
        getIntentData()
        listenToViewModel()
        // Requests start only after listenToViewModel has attached every handler.
        launchProductDetailsAPI()
        mViewModel.listenNotificationEvent(this)
    }

    override fun onDestroy() {
        // Taking the adapter off destroys each page, which releases its video player.
        binding.productSliderPager.adapter = null
        super.onDestroy()
    }

    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // This activity is passed twice: as the context and, as the last argument, as the
        // CrossSellPopup whose crossSell method is implemented below.
        addToCartController = AddToCartController(this, mLoader, binding.rootView, database, preference, this)
        // The !! operator throws if GRAPH_QL_BASE_URL is null, so that URL must be set before this
        // screen opens.
        graphQLService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Every optional section starts hidden. Only the handler for its own response shows it, so
        // a section whose feature is off or whose request fails stays hidden.
        binding.scrollView.beGone()
        binding.stickyView.beGone()
        binding.tvOldPrice.beGone()
        binding.btnNotify.beGone()
        binding.ivSizeLink.beGone()
        binding.deliveryDropDown.beGone()
        binding.layoutProductOption.beGone()
        binding.poPriceLayout.beGone()
        binding.rvVolumeDiscount.beGone()
        binding.layoutReviews.beGone()
        binding.tvAlsoLike.beGone()
        binding.rvRecommendedProducts.beGone()
        binding.rvLimespotProducts.beGone()
        binding.rvProductFilmImage.beGone()

        // quantity starts at 1. The plus and minus buttons step it by one, and onQuantityChanged
        // refuses values below 1.
        binding.tvQuantity.text = quantity.toString()
        binding.btnAdd.setOnClickListener { onQuantityChanged(quantity + 1) }
        binding.btnMinus.setOnClickListener { onQuantityChanged(quantity - 1) }
        binding.btnAddToCart.text = mLanguage?.addToCartButton ?: "ADD TO CART"
        binding.btnAddToCart.setOnClickListener { onAddToCartClick() }
        binding.btnNotify.text = BaseApplication.notifyMeDialogDesign?.popupJson?.popupBtnText ?: "NOTIFY ME"
        binding.btnNotify.setOnClickListener { onNotifyMeClick() }
        binding.ivSizeLink.setOnClickListener { onSizeChartClick() }
        binding.editTextDelivery.setOnClickListener { onDeliveryClick() }
        binding.tvViewAllReviews.setOnClickListener { onViewAllReviewsClick() }
        binding.tvWriteReview.setOnClickListener { onWriteReviewClick() }
        binding.tvWriteQuestion.setOnClickListener { onWriteQuestionClick() }
        binding.ivCloseImage.setOnClickListener { hideReviewImages() }

        mLanguage?.reviewHeading?.let { binding.tvReviews.text = it }
        binding.tvWriteReview.text = mLanguage?.addReviewButton ?: "Write a review"
        binding.tvWriteQuestion.text = "Ask a question"
        binding.tvViewAllReviews.text = "View all"

        binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.unableToFindProduct ?: "Unable to find the product"
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 is the questions tab. Any other position, or a null tab, shows
                // reviews.
                showReviewsTab(tab?.position != 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // ViewAllReviewActivity hands back its write buttons and the votes made there.
        utilLiveData.buttonWriteAReviewClick.value = null
        // The value is cleared just above, before observing, because LiveData replays its latest
        // value to a new observer and a value left over from earlier would otherwise fire at once.
        // The observer clears it again so each click is handled once: true opens the review dialog
        // and false the question dialog.
        utilLiveData.buttonWriteAReviewClick.observe(this) { isReview ->
            if (isReview != null) {
                utilLiveData.buttonWriteAReviewClick.value = null
                if (isReview) onWriteReviewClick() else onWriteQuestionClick()
            }
        }
        // Replaces the contents of the list the reviews adapter holds, so votes made in
        // ViewAllReviewActivity show here too. A null value is ignored.
        utilLiveData.hulkReview.observe(this) { list ->
            if (list != null) {
                hulkReviews.clear()
                hulkReviews.addAll(list)
                reviewsAdapter?.notifyDataSetChanged()
            }
        }
        // Questions work the same way, through the list that questionsAdapter holds.
        utilLiveData.hulkQuestion.observe(this) { list ->
            if (list != null) {
                hulkQuestions.clear()
                hulkQuestions.addAll(list)
                questionsAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun getIntentData() {
        // A missing key leads getProductDetails to show the placeholder instead of sending a
        // request.
        productKey = intent.getStringExtra("ProductKey")
    }

    private fun listenToViewModel() {
        observe(mViewModel.productDetailsResponse, ::handleProductDetailsResponse)
        observe(mViewModel.productOptionResponse, ::handleProductOptionsResponse)
        observe(mViewModel.volumeDiscountInfo, ::handleVolumeDiscountResponse)
        observe(mViewModel.productMetaFieldsResponse, ::handleSubscriptionProductResponse)
        observe(mViewModel.productVariantMetaFieldsResponse, ::handleSubscriptionVariantResponse)
        observe(mViewModel.getKiwiSizingResponse(), ::handleSizingChartResponse)
        observe(mViewModel.getGetYotPoReviews(), ::handleYotPoReviewsResponse)
        observe(mViewModel.getGetJudgeMeIdResponse(), ::handleJudgeMeProductIdResponse)
        observe(mViewModel.getGetJudgeMeReviewsResponse(), ::handleJudgeMeReviewsResponse)
        observe(mViewModel.stampedIOProductReviews, ::handleStampedIoReviewsResponse)
        observe(mViewModel.getHulkAppsReviewsResponse(), ::handleHulkReviewsResponse)
        observe(mViewModel.getHulkQuestionsResponse(), ::handleHulkQuestionsResponse)
        observe(mViewModel.getHulkAppsReviewsCustomFieldResponse(), ::handleHulkCustomFieldsResponse)
        observe(mViewModel.getHulkReviewHelpfulResponse(), ::handleHulkReviewHelpfulResponse)
        observe(mViewModel.getHulkQuestionHelpfulResponse(), ::handleHulkQuestionHelpfulResponse)
        observe(mViewModel.getHulkRatingResponse(), ::handleHulkReviewCreateResponse)
        observe(mViewModel.getHulkQuestionResponse(), ::handleHulkQuestionCreateResponse)
        observe(mViewModel.ratingResponse, ::handleRatingResponse)
        observe(mViewModel.getNotifyMeResponse(), ::handleNotifyMeResponse)
        // The four LimeSpot streams share one handler. The label from mLanguage tells them apart
        // and keys limeSpotProducts; a null label drops that stream's results.
        observe(mViewModel.getBoughtTogetherProduct()) { handleLimeSpotResponse(mLanguage?.boughtTogetherProduct, it) }
        observe(mViewModel.relatedProduct) { handleLimeSpotResponse(mLanguage?.relatedProduct, it) }
        observe(mViewModel.getCrossSellProduct()) { handleLimeSpotResponse(mLanguage?.crossSellProduct, it) }
        observe(mViewModel.getNewArrivalsProduct()) { handleLimeSpotResponse(mLanguage?.newArrivalsProduct, it) }
        // One error stream serves every request, so loaders and the review dialog are closed in
        // every case. Before the product has loaded, an error means the product could not be
        // shown, so the placeholder appears. Afterwards, only a non-empty message is shown.
        observe(mViewModel.getErrorResponse()) {
            binding.progressBar.beGone()
            mLoader.hide()
            writeAReviewDialog?.dismiss()
            if (productData == null) {
                setPlaceHolder()
            } else {
                val message = it?.message
                if (!message.isNullOrEmpty()) Snackbar.make(binding.rootView, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The product loads once a connection is reported; reconnecting after a load does not reload.
     */
    private fun launchProductDetailsAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isOnline: Boolean?) {
                    // A null isOnline counts as offline. Once productData is set, neither branch
                    // runs, so losing the connection later leaves the loaded screen as it is, and
                    // a failed or empty load is retried on the next online report.
                    if (isOnline == true && productData == null) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        getProductDetails()
                    } else if (isOnline != true && productData == null) {
                        callNoInternetView()
                    }
                }
            })
    }

    private fun getProductDetails() {
        // return setPlaceHolder() shows the placeholder and leaves the method in one step, since
        // both are Unit.
        val id = productKey ?: return setPlaceHolder()
        binding.progressBar.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        // The request body is the raw query text. One response carries both the node and the
        // productRecommendations read in handleProductDetailsResponse.
        val query = GraphQLQuery.productDetailWithRecommendationsQuery(id).toString().toRequestBody(mediaType)
        // A missing storefront token is sent as an empty string.
        mViewModel.getProductDetails(graphQLService, BaseApplication.credential?.storefrontAccessToken ?: "", query)
    }

    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        // The retry happens in the connection receiver when it next reports online; this view has
        // no retry action of its own.
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun setPlaceHolder() {
        binding.progressBar.beGone()
        binding.scrollView.beGone()
        binding.stickyView.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    /**
     * Numeric Shopify id of the product, as the plug-in services want it.
     */
    private fun numericProductId(): String? = productData?.id?.decode()?.split("/")?.last()

    private fun handleProductDetailsResponse(response: ShopifyProductDetailsResponse?) {
        binding.progressBar.beGone()
        val node = response?.data?.node
        // A response without a node id counts as not found. productData stays null, so a later
        // online report requests the product again.
        if (node?.id == null) {
            setPlaceHolder()
            return
        }
        // Set before the calls below, because numericProductId, which several of them use, reads
        // productData.
        productData = node
        binding.scrollView.beVisible()
        binding.stickyView.beVisible()

        // The set-up calls render at once from the node. The load calls only start requests and
        // return; their results arrive through the observers registered in listenToViewModel.
        setProductData(node)
        setUpPagerData(node)
        setUpVariants(node)
        setUpExtraBlocks(node)
        setUpRecommendations(response.data?.productRecommendations)
        addToRecentlyViewed(node)
        loadReviews(node)
        loadProductOptions()
        loadSubscription()
        loadSizeChart(node)
        loadLimeSpotProducts(node)
        GoogleAnalyticsManager.logAnalyticsViewProductEvent(firebaseAnalytics, node)
    }

    private fun setProductData(node: ShopifyProductNode) {
        binding.tvProductTitle.text = node.title
        binding.textViewToolBarTitle.text = node.title
        // The vendor shows only when the page settings say true (null counts as off) and the
        // vendor text is non-empty.
        if (pageSettings?.showVendor == true && !node.vendor.isNullOrEmpty()) {
            binding.tvVendorName.text = node.vendor
            binding.tvVendorName.beVisible()
        } else {
            binding.tvVendorName.beGone()
        }
        binding.txtPrice.text = "Price"
        binding.tvLabelLeft.text = "Quantity"
    }

    /**
     * Slides come from the product media (images, videos, YouTube); a product without media shows
     * its images. One dot and one film-strip frame per slide.
     */
    private fun setUpPagerData(node: ShopifyProductNode) {
        sliderMedia.clear()
        val media = node.media?.edges
        // The fallback wraps each image in a media node typed IMAGE, so the slider and film strip
        // handle both sources the same way.
        if (!media.isNullOrEmpty()) {
            sliderMedia.addAll(media)
        } else {
            node.images?.edges?.forEach {
                sliderMedia.add(ShopifyMediaEdge(ShopifyMediaEdge.Node(mediaContentType = "IMAGE", image = it.node)))
            }
        }
        // A new adapter is built on every call. A tap on a slide only scrolls the film strip.
        binding.productSliderPager.adapter =
            ProductImageSliderAdapter(this, sliderMedia, pageSettings?.imageViewType) { pos, _, _ -> onSliderImageClick(pos) }

        val dotsCount = sliderMedia.size
        // For example, 3 slides give 3 dots with the first one checked. A single slide hides the
        // dot row, and the film strip is not set up, so it stays hidden from initViews.
        sliderDots = arrayOfNulls(dotsCount)
        binding.linearDot.removeAllViews()
        for (i in 0 until dotsCount) {
            sliderDots[i] = ImageView(this).apply {
                setImageResource(if (i == 0) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked)
                layoutParams = LinearLayout.LayoutParams(getDp(10), getDp(10)).apply { setMargins(getDp(4), 0, getDp(4), 0) }
            }
            binding.linearDot.addView(sliderDots[i])
        }
        binding.linearDot.viewVisibility(dotsCount > 1)
        // When a page is selected, the dot at that index is checked, the others are cleared, and
        // the film strip scrolls to the same index.
        binding.productSliderPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                sliderDots.forEachIndexed { i, dot ->
                    dot?.setImageResource(if (i == position) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked)
                }
                binding.rvProductFilmImage.smoothScrollToPosition(position)
            }
        })

        // The film strip is only set up for two or more slides. A tap in it sets the pager's
        // current item, and the page listener then updates the dots and the strip.
        if (dotsCount > 1) {
            binding.rvProductFilmImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvProductFilmImage.adapter = ProductFilmImageAdapter(this, sliderMedia) { binding.productSliderPager.currentItem = it }
            binding.rvProductFilmImage.beVisible()
        }
    }

    /**
     * A tapped slide shows its frame in the film strip.
     */
    private fun onSliderImageClick(pos: Int) {
        binding.rvProductFilmImage.smoothScrollToPosition(pos)
    }

    /**
     * Brings the slider back to the chosen variant's image, if the variant has one.
     */
    fun setUpPagerData() {
        val src = selectedVariant?.image?.originalSrc ?: return
        // Slides are matched by originalSrc. A variant image that is not among the slides leaves
        // the slider where it is.
        val index = sliderMedia.indexOfFirst { it.node?.image?.originalSrc == src }
        if (index >= 0) binding.productSliderPager.currentItem = index
    }

    /**
     * Options start on the first variant for sale. The page settings pick radio buttons or
     * dropdowns; a product with one default variant shows no choice.
     */
    private fun setUpVariants(node: ShopifyProductNode) {
        val variants = node.variants?.edges?.mapNotNull { it.node } ?: emptyList()
        // If no variant is for sale, the first variant is used so its option values are still
        // preselected. With no variants, first is null and the screen shows unavailable.
        val first = variants.firstOrNull { it.isAvailableForSale == true } ?: variants.firstOrNull()
        variantOptionsList.clear()
        node.options?.forEach { option ->
            val selected = first?.selectedOptions?.firstOrNull { it.name == option.name }?.value
            // Each option takes its value from the first variant, or else its own first value, or
            // else "". getSelectedVariant joins these values with " / " to find a variant, so
            // "Red" and "M" give "Red / M".
            variantOptionsList.add(option.copy(selectedValue = selected ?: option.values?.firstOrNull() ?: ""))
        }
        // A single variant, or a product without options, hides the picker; onVariantSelected
        // still runs below.
        if (variants.size <= 1 || variantOptionsList.isEmpty()) {
            binding.rvVariantsList.beGone()
        } else {
            binding.rvVariantsList.layoutManager = LinearLayoutManager(this)
            // "radio" builds QuickViewOptionsAdapter into variantsDDAdapter; any other style
            // builds ProductVariantsAdapter into variantsAdapter, which picks values from a bottom
            // sheet. onNotifyMeClick reads which of the two is set.
            if (pageSettings?.variantStyle == "radio") variantsRadioType() else variantsDropDownType()
        }
        onVariantSelected(first)
    }

    private fun variantsRadioType() {
        // Its callback resolves the variant again from variantOptionsList after each change.
        variantsDDAdapter = QuickViewOptionsAdapter(this, variantOptionsList) { getSelectedVariant() }
        binding.rvVariantsList.adapter = variantsDDAdapter
    }

    private fun variantsDropDownType() {
        variantsAdapter = ProductVariantsAdapter(this, variantOptionsList) { position -> variantOptionsDialog(position) }
        binding.rvVariantsList.adapter = variantsAdapter
    }

    /**
     * The values of one option in a bottom sheet; a value that gives no variant for sale with the
     * other options kept is marked as sold out.
     */
    private fun variantOptionsDialog(position: Int) {
        val option = variantOptionsList[position]
        val values = option.values ?: return
        val labels = ArrayList(values.map { value ->
            val title = variantOptionsList.mapIndexed { i, it -> if (i == position) value else it.selectedValue }.joinToString(" / ")
            val variant = findVariant(title)
            // A combination that has no variant and a variant that is not for sale both get the
            // sold-out suffix; the value can still be picked.
            if (variant?.isAvailableForSale == true) value else "$value (${mLanguage?.soldOut ?: "Sold out"})"
        })
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        view.findViewById<TextView>(R.id.tv_sheet_title).text = option.name
        val list = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)
        // Declared before it is assigned so that the click lambda can refer to the adapter it
        // belongs to.
        var adapter: BottomSheetAdapter? = null
        adapter = BottomSheetAdapter(this, labels) { selected ->
            if (selected != null) {
                // Writes into the shared ShopifyOptions entry, so both the row redraw and
                // getSelectedVariant see the new value.
                option.selectedValue = values[selected]
                variantsAdapter?.notifyItemChanged(position)
                adapter?.updateTextData(selected)
                dialog.dismiss()
                getSelectedVariant()
            }
        }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val selectedIndex = values.indexOf(option.selectedValue)
        // Marks the current value in the sheet. A selectedValue that is not among the values marks
        // nothing.
        if (selectedIndex >= 0) adapter.updateTextData(selectedIndex)
        dialog.setContentView(view)
        dialog.show()
    }

    fun getSelectedVariant() {
        // Depends on variant titles being the option values joined with " / " in option order. A
        // combination with no matching title gives null, which onVariantSelected shows as
        // unavailable.
        onVariantSelected(findVariant(variantOptionsList.joinToString(" / ") { it.selectedValue }))
    }

    /**
     * The first variant with that exact title wins. The result is null when productData or its
     * variants are absent.
     */
    private fun findVariant(title: String): ShopifyVariantNode? =
        productData?.variants?.edges?.firstOrNull { it.node?.title == title }?.node

    /**
     * Shows the variant's prices and whether it can be bought; an option mix without a variant is
     * unavailable. A sold-out variant offers notify me when its dialog is designed.
     */
    private fun onVariantSelected(variant: ShopifyVariantNode?) {
        selectedVariant = variant
        // Cleared on every variant change because the subscription price belongs to the previous
        // variant; loadSubscriptionVariant fetches it again when an interval is chosen.
        subscriptionPrice = null
        if (variant == null) {
            binding.btnAddToCart.isEnabled = false
            binding.btnAddToCart.text = mLanguage?.unavailableButton ?: "UNAVAILABLE"
            binding.btnNotify.beGone()
            return
        }
        showPrices()
        val available = variant.isAvailableForSale == true
        binding.btnAddToCart.isEnabled = available
        binding.btnAddToCart.text = if (available) mLanguage?.addToCartButton ?: "ADD TO CART" else mLanguage?.soldOut ?: "SOLD OUT"
        // Notify me shows only for a variant that cannot be bought, and only when the notify-me
        // design has a popup.
        binding.btnNotify.viewVisibility(!available && BaseApplication.notifyMeDialogDesign?.popupJson != null)
        // Moves the slider to the new variant's image.
        setUpPagerData()
        if (subscriptionInterval != null) loadSubscriptionVariant()
        // Volume discount tiers are per variant, so they are requested again.
        loadVolumeDiscount()
    }

    private fun showPrices() {
        val variant = selectedVariant ?: return
        // With a subscription price, that price is the current one and the variant's own price
        // becomes the struck-out old price. Otherwise the compare-at price is the old price.
        val price = subscriptionPrice ?: variant.price
        price?.let { binding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it) }
        val old = if (subscriptionPrice != null) variant.price else variant.compareAtPrice
        // The old price shows only if the settings do not turn it off (null counts as on), it is
        // non-empty, and it is above the current price. For example, old 30.00 against current
        // 24.00 shows, while 24.00 against 24.00 hides. Text that cannot be parsed counts as 0.
        if (pageSettings?.showComparePrice != false && !old.isNullOrEmpty() &&
            (old.toDoubleOrNull() ?: 0.0) > (price?.toDoubleOrNull() ?: 0.0)
        ) {
            binding.tvOldPrice.text = BaseApplication.getFormattedPrice(old)
            binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOldPrice.beVisible()
        } else {
            binding.tvOldPrice.beGone()
        }
    }

    fun onQuantityChanged(value: Int) {
        // Values of 0 or less are ignored, so tapping minus at 1 does nothing.
        if (value < 1) return
        quantity = value
        binding.tvQuantity.text = quantity.toString()
        // The volume discount is requested again, and its handler rebuilds the table with the new
        // quantity.
        loadVolumeDiscount()
    }

    /**
     * The description and the page's custom blocks; each opens in the description sheet.
     */
    private fun setUpExtraBlocks(node: ShopifyProductNode) {
        val blocks = ArrayList<AppProductCustomBlock>()
        // The HTML description is preferred over the plain one. It becomes the first block, titled
        // "Description", ahead of the page's custom blocks.
        val description = node.descriptionHtml ?: node.description
        if (!description.isNullOrEmpty()) blocks.add(AppProductCustomBlock("Description", description))
        pageSettings?.customBlocks?.let { blocks.addAll(it) }
        binding.rvExtraBlocks.layoutManager = LinearLayoutManager(this)
        binding.rvExtraBlocks.adapter = CustomBlocksAdapter(blocks) { block ->
            mViewModel.launchDescriptionBottomSheet(block.title ?: "", block.content, this)
        }
        // With no description and no custom blocks, the list is hidden.
        binding.rvExtraBlocks.viewVisibility(blocks.isNotEmpty())
    }

    /**
     * Storefront recommendations: shown under "you may also like" and offered as add-ons after an
     * add to cart when the up-sell/cross-sell settings are on.
     */
    private fun setUpRecommendations(recommendations: ArrayList<ShopifyProductNode>?) {
        upSellCrossSellProducts.clear()
        recommendations?.forEach { product ->
            val variant = product.variants?.edges?.firstOrNull()?.node
            // Base64 Storefront ids are converted with Utils.convertBase64toID. Each product uses
            // its first variant and its first image.
            upSellCrossSellProducts.add(
                UpSellCrossSellProducts(
                    Utils.convertBase64toID(product.id), product.title,
                    UpSellCrossSellProducts.Variant(Utils.convertBase64toID(variant?.id)),
                    product.images?.edges?.firstOrNull()?.node?.originalSrc, variant?.price
                )
            )
        }
        val settings = BaseApplication.upSellCrossSell
        // Nothing shows without recommendations or without up-sell settings. The list is still
        // kept for crossSell, which checks the same two conditions.
        if (upSellCrossSellProducts.isEmpty() || settings.isNullOrEmpty()) return
        // The heading comes from the "related_items" setting's title, or else from the first
        // setting's title.
        binding.tvAlsoLike.text = settings.firstOrNull { it.type == "related_items" }?.title ?: settings[0].title
        binding.tvAlsoLike.beVisible()
        // Image styles are borrowed from the first collection page section, or from defaults if
        // there is none.
        val section = BaseApplication.collectionPage.firstOrNull()?.data ?: AppSectionData()
        binding.rvRecommendedProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommendedProducts.adapter = UpSellCrossSellAdapter(
            this, upSellCrossSellProducts, section.imageViewType, section.productImageType,
            { product -> product.id?.let { openProduct(it.encodeProductID()) } }, {}
        )
        binding.rvRecommendedProducts.beVisible()
    }

    private fun openProduct(productId: String) {
        startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", productId))
    }

    /**
     * Nothing else writes the recently viewed list.
     */
    private fun addToRecentlyViewed(node: ShopifyProductNode) {
        val variant = node.variants?.edges?.firstOrNull()?.node
        // Stores the first variant's prices, whichever variant is currently selected.
        val item = RecentlyViewed().apply {
            productId = node.id
            title = node.title
            image = node.images?.edges?.firstOrNull()?.node?.originalSrc
            vendor = node.vendor
            currentPrice = variant?.price
            oldPrice = variant?.compareAtPrice
            store = BaseApplication.STORE_NAME
        }
        // The insert runs on the IO dispatcher, so the database write stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch { recentlyViewedContract.insertRecentlyViewedProduct(item) }
    }

    // region add to cart

    fun onAddToCartClick() {
        val product = productData ?: return
        // Nothing happens until both the product and a variant are known.
        val variant = selectedVariant ?: return
        // getPOData is called only when the product has options. It refills propertiesMap and
        // propertiesPrice, and a true result means there are errors, which are shown from poErrors
        // instead of adding.
        if (productOptions.isNotEmpty() && mViewModel.getPOData(this, productOptions)) {
            Snackbar.make(binding.rootView, poErrors.joinToString("\n"), Snackbar.LENGTH_LONG).show()
            return
        }
        val model = CartModel()
        model.productId = product.id
        // A variant without an id stops the add silently.
        model.proVariantId = variant.id ?: return
        model.proVariantTitle = variant.title
        model.productTitle = product.title
        model.productImage = variant.image?.originalSrc ?: product.images?.edges?.firstOrNull()?.node?.originalSrc
        // The subscription price wins over the variant price, matching what showPrices displays.
        model.productPrice = subscriptionPrice ?: variant.price
        model.productQuantity = quantity
        model.productWeight = Utils.getProductWeight(variant.weightUnit, variant.weight)
        model.handle = product.handle
        model.vendor = product.vendor
        // Collections are stored as a JSON array of ids: each base64 id is decoded and the part
        // after its last "/" is kept.
        val collections = product.collections?.edges?.map { it.node?.id?.decode()?.split("/")?.last() }
        if (!collections.isNullOrEmpty()) model.collections = Gson().toJson(collections)
        // Properties are written only when some option was set; otherwise the cart model keeps its
        // defaults.
        if (propertiesMap.isNotEmpty()) {
            model.properties = Gson().toJson(propertiesMap)
            model.propertiesPrice = propertiesPrice.toString()
        }
        subscriptionInterval?.let {
            model.productIsSubscribed = true
            model.productSubscribeIntervalUnit = it
        }
        // Set before the add so that the crossSell call that may follow offers add-ons once.
        setUpSellCrossSellFromMainProduct(true)
        checkProductAvailableOrNot(variant.isAvailableForSale == true, model)
    }

    fun setUpSellCrossSellFromMainProduct(value: Boolean) {
        isUpSellCrossSellFromMainProduct = value
    }

    fun checkProductAvailableOrNot(isAvailable: Boolean, cartModel: CartModel?) {
        cartModel ?: return
        addToCartController.checkIfProductIsAvailableOrNot(cartModel, isAvailable)
    }

    /**
     * After the main product went into the cart, its add-ons are offered once.
     */
    override fun crossSell() {
        if (!isUpSellCrossSellFromMainProduct) return
        isUpSellCrossSellFromMainProduct = false
        if (BaseApplication.upSellCrossSell.isNullOrEmpty() || upSellCrossSellProducts.isEmpty()) return
        // runOnUiThread shows the sheet on the main thread, whichever thread called crossSell.
        runOnUiThread {
            mViewModel.launchUpSellCrossSellBottomSheet(
                this, mLoader, mediaType, productData, BaseApplication.collectionPage, upSellCrossSellProducts
            )
        }
    }

    // endregion

    // region notify me, subscription, volume discount, size chart

    fun onNotifyMeClick() {
        val design = BaseApplication.notifyMeDialogDesign ?: return
        // The last argument tells the dialog which variant picker is in use: "radio" when
        // variantsDDAdapter was built, otherwise "dropdown".
        DialogEmailNotify(
            this, productData, variantsAdapter, variantsDDAdapter, design, quantity.toString(),
            if (variantsDDAdapter != null) "radio" else "dropdown"
        ) { notifyMe ->
            mLoader.show()
            // Notify me goes to the app's BASE_URL service, not to the GraphQL endpoint. The
            // loader is hidden by handleNotifyMeResponse or by the error observer.
            mViewModel.callNotifyMe(RestClient(this, getString(R.string.BASE_URL)).apiService, BaseApplication.appEmblem, notifyMe)
        }.openDialog()
    }

    private fun handleNotifyMeResponse(response: NotifyMeResponse?) {
        mLoader.hide()
        val message = response?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.rootView, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Null when no app domain is configured, which stops both subscription requests.
     */
    private fun adminService(): RestInterface? =
        BaseApplication.appDomain?.domain?.let { RestClient(this, "$it/").apiService }

    private fun loadSubscription() {
        if (!AppFeatures.isRechargeEnable) return
        val service = adminService() ?: return
        val id = numericProductId() ?: return
        // A missing shop token is sent as an empty string.
        mViewModel.getSubscriptionProduct(service, id, BaseApplication.credential?.shopifyToken ?: "")
    }

    /**
     * ReCharge keeps a product's plan in its "subscriptions" metafields: the frequencies and the
     * unit of the delivery intervals, and whether it is sold by subscription only.
     */
    private fun handleSubscriptionProductResponse(response: MetaFieldsResponse?) {
        val fields = response?.fields?.filter { it.namespace == "subscriptions" }
        if (fields.isNullOrEmpty()) return
        // Both the unit and the frequencies are required; without either, the delivery picker
        // stays hidden.
        val unit = fields.firstOrNull { it.key == "shipping_interval_unit_type" }?.value ?: return
        val frequencies = fields.firstOrNull { it.key == "shipping_interval_frequency" }?.value?.split(",") ?: return
        val subscriptionOnly = fields.firstOrNull { it.key == "is_subscription_only" }?.value == "true"
        // For example, frequencies "15, 30" with unit "day" give "15 day" and "30 day"; each
        // frequency is trimmed.
        subscriptionIntervals = ArrayList(frequencies.map { "${it.trim()} $unit" })
        binding.labelDelivery.text = "Delivery"
        binding.deliveryDropDown.beVisible()
        // Subscription-only products start on the first interval, and other products start on
        // one-time purchase.
        if (subscriptionOnly) selectDelivery(subscriptionIntervals[0]) else selectDelivery(null)
    }

    fun onDeliveryClick() {
        val labels = ArrayList<String>()
        labels.add("One-time purchase")
        labels.addAll(subscriptionIntervals.map { "Every $it" })
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        view.findViewById<TextView>(R.id.tv_sheet_title).text = binding.labelDelivery.text
        val list = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = BottomSheetAdapter(this, labels) { selected ->
            if (selected != null) {
                dialog.dismiss()
                // Sheet index 0 is one-time purchase, so index n maps to subscriptionIntervals[n -
                // 1]; index 2 picks the second interval.
                selectDelivery(if (selected == 0) null else subscriptionIntervals[selected - 1])
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun selectDelivery(interval: String?) {
        subscriptionInterval = interval
        binding.editTextDelivery.setText(if (interval == null) "One-time purchase" else "Every $interval")
        // Choosing one-time clears the subscription price at once. Choosing an interval keeps the
        // current price on screen until the variant metafields arrive.
        if (interval == null) {
            subscriptionPrice = null
            showPrices()
        } else {
            loadSubscriptionVariant()
        }
    }

    private fun loadSubscriptionVariant() {
        val service = adminService() ?: return
        val id = numericProductId() ?: return
        // Stops when the selected variant or its id is absent.
        val variantId = Utils.convertBase64toID(selectedVariant?.id) ?: return
        mViewModel.getSubscriptionVariantOfProduct(service, id, variantId, BaseApplication.credential?.shopifyToken ?: "")
    }

    private fun handleSubscriptionVariantResponse(response: MetaFieldsResponse?) {
        // A response that arrives after the user switched back to one-time purchase is ignored.
        if (subscriptionInterval == null) return
        // If discount_variant_price is absent, the price is set to null and the plain variant
        // price shows.
        subscriptionPrice = response?.fields?.firstOrNull { it.namespace == "subscriptions" && it.key == "discount_variant_price" }?.value
        showPrices()
    }

    private fun loadVolumeDiscount() {
        if (!AppFeatures.isVolumeDiscountEnabled) return
        val id = numericProductId() ?: return
        // Only the first collection is sent. The stored tags go as one comma-separated string.
        val collectionId = productData?.collections?.edges?.firstOrNull()?.node?.id?.let { Utils.convertBase64toID(it) }
        mViewModel.getVolumeDiscountInfo(
            RestClient(this, getString(R.string.VD_URL)).apiService, BaseApplication.DEV_URL ?: "", id,
            collectionId, Utils.convertBase64toID(selectedVariant?.id), preference.getTags().joinToString(",")
        )
    }

    private fun handleVolumeDiscountResponse(response: VolumeDiscountInfo?) {
        val tiers = response?.tiers
        // An empty or absent tier list hides the table.
        if (tiers.isNullOrEmpty()) {
            binding.rvVolumeDiscount.beGone()
            return
        }
        binding.rvVolumeDiscount.layoutManager = LinearLayoutManager(this)
        // Rebuilt on every response using the quantity current at that moment.
        binding.rvVolumeDiscount.adapter = VolumeDiscountAdapter(response.title, tiers, quantity)
        binding.rvVolumeDiscount.beVisible()
    }

    private fun loadSizeChart(node: ShopifyProductNode) {
        // A configured link URL is enough to show the size icon; handleSizingChartResponse can
        // also show it when a chart comes back.
        binding.ivSizeLink.viewVisibility(BaseApplication.sizeLink?.url != null)
        val kiwi = BaseApplication.apis?.KIWI
        if (kiwi.isNullOrEmpty()) return
        // Only known values are added, so absent fields are left out of the query instead of being
        // sent empty.
        val queries = HashMap<String, Any?>()
        BaseApplication.DEV_URL?.let { queries["shop"] = it }
        numericProductId()?.let { queries["product_id"] = it }
        node.handle?.let { queries["handle"] = it }
        node.productType?.let { queries["product_type"] = it }
        mViewModel.getSizingChart(RestClient(this, kiwi).apiService, queries)
    }

    private fun handleSizingChartResponse(response: KiwiSizingResponse?) {
        sizeCharts = response?.sizeCharts
        // An empty answer does not hide an icon that was already shown for a configured link.
        if (!sizeCharts.isNullOrEmpty()) binding.ivSizeLink.beVisible()
    }

    fun onSizeChartClick() {
        val title = BaseApplication.sizeLink?.title ?: "Size chart"
        val chart = sizeCharts?.firstOrNull()
        // A fetched chart takes priority and opens in the description sheet. Otherwise the link
        // opens in the web view, and with neither nothing happens.
        if (chart != null) {
            mViewModel.launchDescriptionBottomSheet(title, chart, this)
        } else {
            BaseApplication.sizeLink?.url?.let {
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("webUrl", it).putExtra("title", title))
            }
        }
    }

    // endregion

    // region product options

    private fun loadProductOptions() {
        if (!AppFeatures.isProductOptionsEnabled) return
        val id = numericProductId() ?: return
        // A missing DEV_URL is sent as an empty string.
        mViewModel.getProductOptions(RestClient(this, getString(R.string.PO_URL)).apiService, BaseApplication.DEV_URL ?: "", id)
    }

    fun initProductOptions() {
        binding.rvProductOption.adapter?.notifyDataSetChanged()
    }

    private fun handleProductOptionsResponse(response: ProductOptionResponseModel?) {
        productOptions.clear()
        response?.data?.let { productOptions.addAll(it) }
        // No options hides the section. productOptions is then empty, so onAddToCartClick skips
        // the option check.
        if (productOptions.isEmpty()) {
            binding.layoutProductOption.beGone()
            return
        }
        binding.rvProductOption.layoutManager = LinearLayoutManager(this)
        // Each change to an option recalculates the extra price through showOptionsPrice.
        binding.rvProductOption.adapter = ProductOptionsAdapter(this, binding.rootView, productOptions) { showOptionsPrice() }
        binding.layoutProductOption.beVisible()
    }

    /**
     * The options' extra price as chosen so far; errors are shown only on add to cart.
     */
    private fun showOptionsPrice() {
        // The result is ignored here; the call is made to refresh propertiesPrice.
        mViewModel.getPOData(this, productOptions)
        // Only a positive extra price shows. For example, 5.0 shows "+ " followed by 5.0
        // formatted, and 0 hides the row.
        if (propertiesPrice > 0) {
            binding.hiddenPoPrice.text = "+ " + BaseApplication.getFormattedPrice(propertiesPrice.toString())
            binding.poPriceLayout.beVisible()
        } else {
            binding.poPriceLayout.beGone()
        }
    }

    // endregion

    // region reviews and questions

    private fun serviceOf(url: String?, fallback: String): RestInterface = RestClient(this, url ?: fallback).apiService

    /**
     * Each call builds a new RestClient.
     */
    private fun hulkService() = serviceOf(BaseApplication.apis?.HULK_REVIEWS_BASE_URL, "https://reviews.hulkapps.com/api/public/v2/")

    private fun hulkAuthorization() = "Bearer ${AppFeatures.hulkReviewAPIKey}"

    /**
     * Null when logged out; otherwise the stored user id converted from base64.
     */
    private fun hulkCustomerId(): String? =
        if (preference.isLoggedIn()) Utils.convertBase64toID(preference.getUserId()) else null

    /**
     * Reviews come from the first provider that is on, in the order Yotpo, Judge.me, Stamped.io,
     * HulkApps; HulkApps also brings its questions and its custom review fields.
     */
    private fun loadReviews(node: ShopifyProductNode) {
        // Without a numeric product id, no provider is asked.
        val id = numericProductId() ?: return
        val review = mIntegration?.productReview
        when {
            isYotPoEnabled -> mViewModel.getYotPoReviewsOfAProduct(
                serviceOf(BaseApplication.apis?.YOTPO_BASE_URL, "https://api.yotpo.com/"), review?.yotPo?.apiKey ?: "", id
            )
            isJudgeMeEnable -> mViewModel.getJudgeMeProductId(
                serviceOf(BaseApplication.apis?.JUDGEME_BASE_URL, "https://judge.me/api/v1/"),
                BaseApplication.DEV_URL ?: "", node.handle ?: "", review?.judgeMe?.apiKey ?: ""
            )
            isStampedIOEnable -> mViewModel.getStampedIoReviews(
                serviceOf(BaseApplication.apis?.STAMPED_IO_BASE_URL, "https://stamped.io/api/"),
                review?.stampedIo?.apiKeyPublic ?: "", review?.stampedIo?.storeHash ?: "", id
            )
            // HulkApps requests page 1 of reviews and the custom review fields, plus page 1 of
            // questions when questions are enabled.
            isHulkReviewEnable -> {
                mViewModel.getHulkAppsReviews(hulkService(), hulkAuthorization(), hulkCustomerId(), id, 1)
                mViewModel.getHulkAppsReviewCustomFields(hulkService(), hulkAuthorization())
                if (BaseApplication.hulkReviewDisplaySettings?.isQuestionsEnabled == true) {
                    mViewModel.getHulkAppsQuestions(hulkService(), hulkAuthorization(), hulkCustomerId(), id, 1)
                }
            }
            else -> return
        }
        // Reached only when some provider is on; with none, the reviews section stays hidden. It
        // runs again after a login and after a review is submitted, which rebuilds the adapters.
        setUpReviewsSection()
    }

    private fun setUpReviewsSection() {
        binding.layoutReviews.beVisible()
        // The question tab exists only when HulkApps is the provider chosen (none of the earlier
        // ones is on) and questions are enabled. Otherwise the plain heading shows instead of
        // tabs.
        val questions = isHulkReviewEnable && !isYotPoEnabled && !isJudgeMeEnable && !isStampedIOEnable &&
                BaseApplication.hulkReviewDisplaySettings?.isQuestionsEnabled == true
        binding.tabs.viewVisibility(questions)
        binding.tvReviews.viewVisibility(!questions)
        binding.tabs.getTabAt(0)?.text = BaseApplication.hulkReviewDisplaySettings?.language?.header?.reviews ?: "Reviews"
        binding.tabs.getTabAt(1)?.text = BaseApplication.hulkReviewDisplaySettings?.language?.header?.questions ?: "Questions & Answers"
        // One adapter receives all four lists, and loadReviews asks only one provider for reviews.
        // Image taps and votes index into hulkReviews.
        reviewsAdapter = ProductDetailReviewsAdapter(
            this, yotPoReviews, judgeMeReviews, stampedIoReviews, hulkReviews,
            { mediaIndex, position, _ -> hulkReviews.getOrNull(position)?.media?.let { displayReviewImages(mediaIndex, it) } },
            { position -> onReviewVote(position, true) },
            { position -> onReviewVote(position, false) }
        )
        binding.rvReviews.layoutManager = LinearLayoutManager(this)
        binding.rvReviews.adapter = reviewsAdapter
        if (questions) {
            questionsAdapter = BottomSheetQuestionsAdapter(
                context = this,
                hulkQuestions = hulkQuestions as ArrayList<Any>,
                onButtonWriteAReviewClick = { onWriteQuestionClick() },
                onThumbsUpClick = { position -> onQuestionVote(position, true) },
                onThumbsDownClick = { position -> onQuestionVote(position, false) }
            )
            binding.rvQuestions.layoutManager = LinearLayoutManager(this)
            binding.rvQuestions.adapter = questionsAdapter
        }
        // Starts on the reviews tab. The empty states are worked out from lists that may still be
        // empty until the responses arrive.
        showReviewsTab(true)
    }

    fun showReviewsTab(reviews: Boolean) {
        binding.rvReviews.viewVisibility(reviews)
        binding.rvQuestions.viewVisibility(!reviews)
        // Counts as empty only when all four lists are empty.
        val noReviews = yotPoReviews.isEmpty() && judgeMeReviews.isEmpty() && stampedIoReviews.isEmpty() && hulkReviews.isEmpty()
        binding.layoutNoReviews.viewVisibility(reviews && noReviews)
        binding.layoutNoQuestions.viewVisibility(!reviews && hulkQuestions.isEmpty())
        // "View all" shows when the visible tab has content.
        binding.tvViewAllReviews.viewVisibility(if (reviews) !noReviews else hulkQuestions.isNotEmpty())
        binding.tvNoReviewAvailable.text = "No reviews yet"
        binding.tvNoQuestionAvailable.text = "No questions yet"
    }

    @SuppressLint("SetTextI18n")
    private fun updateReviewsSummary(total: Long, average: Float) {
        totalReviews = total
        averageRating = average
        binding.ratingBar.setRating(average)
        binding.tvTotalRating.text = "($total ${mLanguage?.labelAfterReviewCount ?: "reviews"})"
        binding.constraintRating.beVisible()
        reviewsAdapter?.notifyDataSetChanged()
        // Keeps the current tab and refreshes its empty state now that the lists have changed.
        showReviewsTab(binding.rvReviews.visibility == View.VISIBLE)
    }

    private fun handleYotPoReviewsResponse(response: YotPoReviewForProductModel?) {
        yotPoReviews.clear()
        response?.response?.reviews?.let { yotPoReviews.addAll(it) }
        val bottomLine = response?.response?.bottomline
        // Missing summary fields count as 0.
        updateReviewsSummary((bottomLine?.totalReview ?: 0).toLong(), (bottomLine?.averageScore ?: 0.0).toFloat())
    }

    private fun handleJudgeMeProductIdResponse(response: JudgeMeProductIdResponse?) {
        // The first call only maps the product to the provider's own id; its reviews are then
        // requested with that id.
        val id = response?.product?.id ?: return
        mViewModel.getJudgeMeProductReviews(
            serviceOf(BaseApplication.apis?.JUDGEME_BASE_URL, "https://judge.me/api/v1/"), BaseApplication.DEV_URL ?: "",
            "10", "1", mIntegration?.productReview?.judgeMe?.apiKey ?: "", id.toString()
        )
    }

    private fun handleJudgeMeReviewsResponse(response: JudgeMeReviewModel?) {
        judgeMeReviews.clear()
        response?.reviews?.let { judgeMeReviews.addAll(it) }
        // The average is computed here over the fetched reviews, with a null rating counted as 0:
        // ratings 5, 4 and null give 3.0. The total is the number of reviews fetched.
        val average = if (judgeMeReviews.isEmpty()) 0f else judgeMeReviews.map { it.rating ?: 0 }.average().toFloat()
        updateReviewsSummary(judgeMeReviews.size.toLong(), average)
    }

    private fun handleStampedIoReviewsResponse(response: StampedIOReviewResponse?) {
        stampedIoReviews.clear()
        response?.data?.let { stampedIoReviews.addAll(it) }
        updateReviewsSummary((response?.total ?: 0).toLong(), (response?.rating ?: 0.0).toFloat())
    }

    private fun handleHulkReviewsResponse(response: HulkReviewResponse?) {
        // A null response leaves the current lists as they are.
        response ?: return
        hulkReviews.clear()
        response.data?.let { hulkReviews.addAll(it) }
        updateReviewsSummary(response.meta?.total ?: 0, (response.avgRating ?: 0.0).toFloat())
    }

    private fun handleHulkQuestionsResponse(response: HulkAppsQuestionsResponse?) {
        response ?: return
        hulkQuestions.clear()
        response.data?.let { hulkQuestions.addAll(it) }
        questionsAdapter?.notifyDataSetChanged()
        // Keeps the current tab and refreshes the empty state of questions.
        showReviewsTab(binding.rvReviews.visibility == View.VISIBLE)
    }

    private fun handleHulkCustomFieldsResponse(response: HulkAppsReviewsSettingsResponse?) {
        hulkReviewCustomFields.clear()
        response?.data?.customFields?.let { hulkReviewCustomFields.addAll(it) }
    }

    private fun displayReviewImages(position: Int, media: ArrayList<HulkReviewsMedia>) {
        binding.reviewImagesViewer.adapter = ReviewImagesPagerAdapter(this, media)
        // Opens the viewer at the tapped image of that review.
        binding.reviewImagesViewer.currentItem = position
        binding.layoutReviewImages.beVisible()
    }

    fun hideReviewImages() {
        binding.layoutReviewImages.beGone()
    }

    private fun askToLogin() {
        startActivityForResult(
            Intent(this, LoginActivity::class.java).putExtra("loginFrom", "productDetails").putExtra("ProductKey", productKey)
        ) {
            // After a successful login, reviews are loaded again so that requests now carry the
            // customer id. The vote that led to the login is not sent.
            if (it.resultCode == Activity.RESULT_OK) productData?.let { node -> loadReviews(node) }
        }
    }

    /**
     * A second vote the same way takes the vote back.
     */
    private fun onReviewVote(position: Int, helpful: Boolean) {
        val review = hulkReviews.getOrNull(position) ?: return
        // A logged-out user is sent to login instead of voting.
        if (!preference.isLoggedIn()) return askToLogin()
        mViewModel.addHulkAppsReviewsHelpful(
            hulkService(), hulkAuthorization(), hulkCustomerId(), review.id.toString(),
            HulkReviewsHelpfulRequestBody().apply {
                // Voting the same way as the customer's current response sends null; for example,
                // thumbs up on a review already voted up clears the vote. Any other vote sends the
                // new choice.
                this.helpful = if (review.helpfuls?.customerResponse == helpful) null else helpful
            }
        )
    }

    private fun onQuestionVote(position: Int, helpful: Boolean) {
        val question = hulkQuestions.getOrNull(position) ?: return
        if (!preference.isLoggedIn()) return askToLogin()
        mViewModel.addHulkAppsQuestionsHelpful(
            hulkService(), hulkAuthorization(), hulkCustomerId(), question.id.toString(),
            HulkReviewsHelpfulRequestBody().apply {
                this.helpful = if (question.helpful?.customerResponse == helpful) null else helpful
            }
        )
    }

    private fun handleHulkReviewHelpfulResponse(response: HulkReviewHelpfulResponse?) {
        val data = response?.data ?: return
        // Matches by id as text and refreshes only the row that changed.
        hulkReviews.forEachIndexed { i, review ->
            if (review.id.toString() == data.id) {
                review.helpfuls = data.helpfuls
                reviewsAdapter?.notifyItemChanged(i)
            }
        }
    }

    private fun handleHulkQuestionHelpfulResponse(response: HulkQuestionHelpfulResponse?) {
        val data = response?.data ?: return
        hulkQuestions.forEach { question ->
            if (question.id.toString() == data.id) question.helpful = data.helpfuls
        }
        // Questions are redrawn as a whole rather than row by row.
        questionsAdapter?.notifyDataSetChanged()
    }

    fun onViewAllReviewsClick() {
        val intent = Intent(this, ViewAllReviewActivity::class.java)
            .putExtra("productData", productData)
            .putExtra("yotPoReviews", yotPoReviews)
            .putExtra("judgeMeReviews", judgeMeReviews)
            .putExtra("stampedIoReviews", stampedIoReviews)
            .putExtra("hulkReviews", hulkReviews)
            .putExtra("hulkQuestions", hulkQuestions)
            .putExtra("isYotPoEnabled", isYotPoEnabled)
            .putExtra("isJudgeMeEnable", isJudgeMeEnable)
            .putExtra("isStampedIOEnable", isStampedIOEnable)
            .putExtra("isHulkReviewEnable", isHulkReviewEnable)
        // The summary extras are keyed by provider, chosen in the same order as in loadReviews;
        // HulkApps keys are the fallback.
        when {
            isYotPoEnabled -> intent.putExtra("yotPoTotalReview", totalReviews).putExtra("yotPoAverage", averageRating)
            isJudgeMeEnable -> intent.putExtra("judgeMeTotalReview", totalReviews).putExtra("judgeMeAverage", averageRating)
            isStampedIOEnable -> intent.putExtra("stampedIoTotalReview", totalReviews).putExtra("stampedIOAverage", averageRating)
            else -> intent.putExtra("hulkTotalReview", totalReviews).putExtra("hulkAverage", averageRating)
        }
        startActivity(intent)
    }

    fun onWriteReviewClick() {
        val product = productData ?: return
        // Kept in a field so that the permission callback, the error observer and
        // onReviewSubmitted can reach the dialog.
        writeAReviewDialog = WriteAReviewDialog(
            this, product, hulkReviewCustomFields,
            onPermissionCheck = {
                checkPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    writeAReviewDialog?.onPermissionAccepted()
                }
            },
            onCreateYotPoReview = { body ->
                mViewModel.createYotPoReview(serviceOf(BaseApplication.apis?.YOTPO_BASE_URL, "https://api.yotpo.com/"), body)
            },
            onCreateJudgeMeReview = { body ->
                mViewModel.createAJudgeMeReview(serviceOf(BaseApplication.apis?.JUDGEME_BASE_URL, "https://judge.me/api/v1/"), body)
            },
            onCreateStampedIOReview = { data -> createStampedIoReview(data) },
            onCreateHulkReview = { data -> createHulkReview(data) }
        )
        writeAReviewDialog?.show()
    }

    private fun createStampedIoReview(data: HashMap<String, Any>) {
        val stampedIo = mIntegration?.productReview?.stampedIo
        // data must hold an Int under sIORate, or the as Int cast throws. Other values go through
        // toString, so an absent key becomes the text "null".
        mViewModel.createStampedIoReview(
            serviceOf(BaseApplication.apis?.STAMPED_IO_BASE_URL, "https://stamped.io/api/"),
            stampedIo?.apiKey ?: "", stampedIo?.storeHash ?: "", numericProductId() ?: "",
            data["sIOAuthor"].toString(), data["sIOEmail"].toString(), data["sIORate"] as Int,
            data["sIORateTitle"].toString(), data["sIORateMessage"].toString(), productData?.title ?: "",
            productData?.images?.edges?.firstOrNull()?.node?.originalSrc ?: ""
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun createHulkReview(data: HashMap<String, Any?>) {
        // Each text field is sent as a text/plain multipart part; a null value becomes the text
        // "null".
        fun part(value: Any?): RequestBody = value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // customFields and multipartFiles are cast without checking their element types; null
        // values pass through as null.
        mViewModel.createHulkAppsReview(
            hulkService(), hulkAuthorization(), hulkCustomerId(), part(numericProductId()), part(data["author"]),
            part(data["email"]), part(data["rate"]), part(data["title"]), part(data["message"]),
            data["customFields"] as ArrayList<RequestBody>?, data["multipartFiles"] as ArrayList<MultipartBody.Part>?
        )
    }

    private fun onReviewSubmitted(message: String?) {
        writeAReviewDialog?.dismiss()
        if (!message.isNullOrEmpty()) Snackbar.make(binding.rootView, message, Snackbar.LENGTH_LONG).show()
        // Reviews are loaded again so the new one can show, which also rebuilds the review
        // adapters.
        productData?.let { loadReviews(it) }
    }

    private fun handleRatingResponse(message: String?) {
        // The question dialog is closed too, because this handler can follow a question as well.
        questionDialog?.dismiss()
        onReviewSubmitted(message)
    }

    private fun handleHulkReviewCreateResponse(response: HulkReviewCreateResponse?) {
        onReviewSubmitted(response?.message)
    }

    fun onWriteQuestionClick() {
        val product = productData ?: return
        val dialogBinding: DialogHulkQuestionBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_hulk_question, null, false)
        val dialog = AppCompatDialog(this, R.style.CustomDialog)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The email is prefilled for logged-in users.
        if (preference.isLoggedIn()) dialogBinding.etEmail.setText(preference.getUserEmail())
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnSubmit.setOnClickListener {
            val name = dialogBinding.etName.text.toString().trim()
            val email = dialogBinding.etEmail.text.toString().trim()
            val question = dialogBinding.etQuestion.text.toString().trim()
            // The fields are checked in order, and only the first failure is shown.
            val error = when {
                name.isEmpty() -> "Please enter your name"
                !Utils.isEmailValid(email) -> "Please enter valid email"
                question.isEmpty() -> "Please enter your question"
                else -> null
            }
            if (error != null) {
                Snackbar.make(dialogBinding.root, error, Snackbar.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The dialog stays open while the request runs; handleHulkQuestionCreateResponse
            // dismisses it.
            mViewModel.createHulkAppsQuestion(
                hulkService(), hulkAuthorization(), hulkCustomerId(),
                CreateHulkAppsQuestionRequestBody(numericProductId(), name, email, question)
            )
        }
        questionDialog = dialog
        dialog.show()
        // The title is set after show, so with a null title the layout's default text stays.
        product.title?.let { dialogBinding.tvTitle.text = it }
    }

    private fun handleHulkQuestionCreateResponse(response: HulkReviewCreateResponse?) {
        questionDialog?.dismiss()
        val message = response?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.rootView, message, Snackbar.LENGTH_LONG).show()
        val id = numericProductId() ?: return
        // Page 1 of questions is fetched again so the list reflects the new question.
        mViewModel.getHulkAppsQuestions(hulkService(), hulkAuthorization(), hulkCustomerId(), id, 1)
    }

    // endregion

    // region LimeSpot

    private fun loadLimeSpotProducts(node: ShopifyProductNode) {
        // Runs only when LimeSpot is on and a context id exists.
        if (!AppFeatures.isLimeSpotEnable || BaseApplication.lsContextId.isEmpty()) return
        // Only labels that exist are requested, and the same labels later key the result rows.
        val labels = ArrayList(listOfNotNull(
            mLanguage?.boughtTogetherProduct, mLanguage?.relatedProduct, mLanguage?.crossSellProduct, mLanguage?.newArrivalsProduct
        ))
        mViewModel.getLimeSpotProducts(BaseApplication.lsContextId, this, node, labels)
    }

    /**
     * Every LimeSpot row that came back, one after the other, under its label.
     */
    private fun handleLimeSpotResponse(label: String?, response: Response<*>?) {
        // The body is untyped here, so entries that are not LimeSpotRecommendationResponse are
        // dropped. A body that is not a list yields null and is ignored.
        val list = (response?.body() as? List<*>)?.filterIsInstance<LimeSpotRecommendationResponse>()
        if (label == null || list.isNullOrEmpty()) return
        // Putting a label that is already present replaces its rows without moving the label.
        limeSpotProducts[label] = ArrayList(list)
        val all = ArrayList<LimeSpotRecommendationResponse>()
        limeSpotProducts.values.forEach { all.addAll(it) }
        val section = BaseApplication.collectionPage.firstOrNull()?.data ?: AppSectionData()
        binding.rvLimespotProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter is rebuilt from all labels each time a response arrives.
        binding.rvLimespotProducts.adapter = LimeSpotProductAdapter(
            this, all, section.showVendor, section.imageViewType, section.productImageType
        ) { id -> openProduct(id.encodeProductID()) }
        binding.rvLimespotProducts.beVisible()
    }

    // endregion

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            // The search target depends on the boost flag at tap time.
            R.id.search -> Utils.startNewActivity(
                this,
                Intent(this, if (!AppFeatures.isBoostEnabled) SearchActivity::class.java else BoostSearchActivity::class.java)
            )
        }
        // Other items, such as home, go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        mHeader?.search?.let { searchMenu?.isVisible = it }
        mHeader?.cart?.let { cartMenu?.isVisible = it }

        // Both items must have CoordinatorLayout action views, or these casts throw.
        val mSearchView = searchMenu?.actionView as CoordinatorLayout
        val mRlSearchMenu = mSearchView.findViewById<View>(R.id.relativeLayoutMenu) as RelativeLayout
        val searchIcon = mSearchView.findViewById<View>(R.id.menu_search_icon) as ImageView
        mHeader?.searchIcon?.src?.let { Glide.with(this).load(it).into(searchIcon) }

        val mCartView = cartMenu?.actionView as CoordinatorLayout
        val mRlCartMenu = mCartView.findViewById<View>(R.id.relativeLayoutMenu) as RelativeLayout
        val mMenuBadge = mCartView.findViewById<View>(R.id.menu_badge) as TextView
        val cartIcon = mCartView.findViewById<View>(R.id.menu_cart_icon) as ImageView
        mHeader?.cartIcon?.src?.let { Glide.with(this).load(it).into(cartIcon) }
        mAppButton?.textColor?.let { mMenuBadge.setTextColor(Color.parseColor(it)) }
        // mutate() gives the badge its own background, so tinting it does not change other views
        // that share the drawable.
        mAppButton?.bgColor?.let { mMenuBadge.background?.mutate()?.setTint(Color.parseColor(it)) }
        // The badge follows the cart quantity LiveData for this activity's lifecycle.
        database.quantityCount.observe(this, TextViewIntObserver(mMenuBadge, 0))

        // Taps on the custom action layouts are routed through onOptionsItemSelected, the same as
        // menu taps.
        mRlCartMenu.setOnClickListener { cartMenu?.let { onOptionsItemSelected(it) } }
        mRlSearchMenu.setOnClickListener { searchMenu?.let { onOptionsItemSelected(it) } }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        /**
         * A null count shows as 0, which hides the badge.
         */
        @JvmStatic
        fun updateCartBadge(txtMenuBadge: TextView, integer: Int?) {
            Utils.updateCartMenu(integer ?: 0, txtMenuBadge)
        }
    }
}
