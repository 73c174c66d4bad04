/*
 * Shows a product's full review list and, when enabled, a second tab of questions, in two
 * RecyclerViews built from lists and flags passed in as Intent extras. getIntentData copies those
 * extras and puts one shared HulkQuestionReviewTop header object at index 0 of every list; then
 * initView sets up the tabs, adapters and scroll paging. When the hulk source is the only one
 * enabled, scrolling asks ProductDetailsViewModel for more pages. Observers registered in
 * listenToViewModel append each response, refresh the header and clear the LiveData. Helpful votes
 * go through the same view model, and each reply patches the matching item and publishes the
 * filtered list to UtilLiveData.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityViewAllReviewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ReviewImagesPagerAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters.BottomSheetQuestionsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters.BottomSheetReviewsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.adapters.HulkQuestionReviewTop
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewAllReviewActivity : BaseActivity() {

    /**
     * Inject Util Live Data class
     */
    private val utilLiveData: UtilLiveData by inject()

    /**
     * Koin-provided view model that makes the paging and helpful-vote requests and exposes the
     * LiveData observed in listenToViewModel.
     */
    private val mViewModel: ProductDetailsViewModel by viewModel()
    /**
     * Read for login state and the stored user id whenever a request or vote is built.
     */
    private val preference: SharedPreferences by inject()

    /**
     * Filled from the "productData" extra; its id is required by loadReviews and loadQuestions,
     * which use !! on the derived product id.
     */
    private var productData: ShopifyProductNode? = null

    /**
     * Taken from BaseApplication when the activity is built; supplies the button text and count
     * label, and stays null-tolerant throughout via ?. and ?: defaults.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    /**
     * Its review api key is used only for the helpful-vote requests, not for the paging requests.
     */
    private var mIntegration: AppIntegration? = BaseApplication.integration

    /**
     * False when no display settings are loaded; together with isHulkReviewEnable it decides
     * whether the tab bar appears at all.
     */
    private val displayHulkQuestions = BaseApplication.hulkReviewDisplaySettings?.isQuestionsEnabled ?: false

    /**
     * Each review source has an enabled flag, a total, an average and a list. Every list gets the
     * shared header at index 0, so item positions are one more than the review's place in the
     * source data.
     */
    private var isYotPoEnabled = false
    private var yotPoTotalReview: Long = 0
    private var yotPoAverage: Float = 0f
    private var yotPoReviews = ArrayList<Any>()

    private var isJudgeMeEnable = false
    private var judgeMeTotalReview: Long = 0
    private var judgeMeAverage: Float = 0f
    private var judgeMeReviews = ArrayList<Any>()

    private var isStampedIOEnable = false
    private var stampedIoTotalReview: Long = 0
    private var stampedIOAverage: Float = 0f
    private var stampedIoReviews = ArrayList<Any>()

    private var isHulkReviewEnable = false
    private var hulkTotalReview: Long = 0
    private var hulkAverage: Float = 0f
    private var hulkReviews = ArrayList<Any>()
    /**
     * Holds the header at index 0 followed by HulkAppsQuestions items; the questions adapter
     * renders this same list instance, so appends here show up after a notify.
     */
    private var hulkQuestions = ArrayList<Any>()

    /**
     * Sent as the value of buttonWriteAReviewClick when the header button is pressed; the tab
     * listener sets it true for the reviews tab and false for the questions tab.
     */
    private var isReviewOnTop = false

    /**
     * Stay null until setUpQuestions and setUpReviews run, so every notify call on them goes
     * through ?. .
     */
    private var ratingDialogQuestionsAdapter: BottomSheetQuestionsAdapter? = null
    private var ratingDialogReviewsAdapter: BottomSheetReviewsAdapter? = null

    /**
     * Starts at 2, so the first load-more request this screen sends asks for page 2; the screen
     * itself never requests page 1.
     */
    private var questionPage = 2
    private var scrollQuestions: OnScrollListener? = null
    private var scrollReviews: OnScrollListener? = null

    /**
     * Same paging rule as questionPage, applied to reviews.
     */
    var reviewPage = 2

    /**
     * Assigned first thing in onCreate, before initView attaches the scroll listeners that call
     * loadReviews and loadQuestions.
     */
    private lateinit var hulkReviewService: RestInterface
    /**
     * Gives the localized tab titles in initView; when it is null, the fixed English defaults are
     * used.
     */
    private val hulkReviewSetting = BaseApplication.hulkReviewDisplaySettings

    /**
     * The first access calls setContentView, and that happens in initView, so the layout is
     * inflated only once the intent data has been read.
     */
    private val binding: ActivityViewAllReviewBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_view_all_review)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds a separate REST client aimed at the review service's base URL; every paging and
        // vote call in this class passes it as the service.
        hulkReviewService = RestClient(this, "https://reviews.hulkapps.com/api/public/v2/").getApiService()

        // Order matters: getIntentData ends by calling initView, which creates the adapters.
        // Observing afterwards means any response handler finds the adapters already set.
        getIntentData()
        listenToViewModel()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getIntentData() {
        intent.getSerializableExtra("productData")?.let {
            productData = it as ShopifyProductNode
        }
        intent.getSerializableExtra("yotPoReviews")?.let {
            yotPoReviews.addAll(it as ArrayList<out Any>)
        }
        intent.getSerializableExtra("judgeMeReviews")?.let {
            judgeMeReviews.addAll(it as ArrayList<out Any>)
        }
        intent.getSerializableExtra("stampedIoReviews")?.let {
            stampedIoReviews.addAll(it as ArrayList<out Any>)
        }
        intent.getSerializableExtra("hulkReviews")?.let {
            hulkReviews.addAll(it as ArrayList<out Any>)
        }
        intent.getSerializableExtra("hulkQuestions")?.let {
            hulkQuestions.addAll(it as ArrayList<out Any>)
        }

        // Every flag, total and average defaults to false or zero when its extra is absent, and
        // setUpReviewsCount then falls through to its else branch.
        isYotPoEnabled = intent.getBooleanExtra("isYotPoEnabled", false)
        isJudgeMeEnable = intent.getBooleanExtra("isJudgeMeEnable", false)
        isStampedIOEnable = intent.getBooleanExtra("isStampedIOEnable", false)
        isHulkReviewEnable = intent.getBooleanExtra("isHulkReviewEnable", false)
        isReviewOnTop = intent.getBooleanExtra("isHulkReviewEnable", false)

        yotPoTotalReview = intent.getLongExtra("yotPoTotalReview", 0)
        judgeMeTotalReview = intent.getLongExtra("judgeMeTotalReview", 0)
        stampedIoTotalReview = intent.getLongExtra("stampedIoTotalReview", 0)
        hulkTotalReview = intent.getLongExtra("hulkTotalReview", 0)

        yotPoAverage = intent.getFloatExtra("yotPoAverage", 0.0f)
        judgeMeAverage = intent.getFloatExtra("judgeMeAverage", 0.0f)
        stampedIOAverage = intent.getFloatExtra("stampedIOAverage", 0.0f)
        hulkAverage = intent.getFloatExtra("hulkAverage", 0.0f)

        // The same header item sits at position 0 of every list
        HulkQuestionReviewTop().apply {
            // One instance is inserted into all five lists, so a change made through any list,
            // such as the questions tab renaming the button, is seen by all of them.
            productData = this@ViewAllReviewActivity.productData
            buttonWriteAReview = this@ViewAllReviewActivity.mLanguage?.addReviewButton ?: "Write a review"
            dialogRatingBarValue = 0f
            dialogRatingBarVisible = false
        }.also { top ->
            hulkQuestions.add(0, top)

            hulkReviews.add(0, top)

            yotPoReviews.add(0, top)
            judgeMeReviews.add(0, top)
            stampedIoReviews.add(0, top)
        }

        initView()
    }

    /**
     * Requests the given page of reviews; the customer id is null for a guest (empty stored id)
     * and otherwise the stored id passed through Utils.convertBase64toID. The product id is the
     * last "/" segment of the decoded product id, so a decoded value "a/b/42" sends "42".
     */
    fun loadReviews() {
        mViewModel.getHulkAppsReviews(
            service = hulkReviewService,
            authorization = "Bearer ${AppFeatures.hulkReviewAPIKey}",
            customerId = if (getUserId(preference) == "") null else Utils.convertBase64toID(getUserId(preference)),
            productId = productData?.id?.decode()?.split("/")?.last()!!,
            page = reviewPage
        )
    }

    /**
     * Builds the same customer and product ids as loadReviews, but sends questionPage.
     */
    private fun loadQuestions() {
        mViewModel.getHulkAppsQuestions(
            service = hulkReviewService,
            authorization = "Bearer ${AppFeatures.hulkReviewAPIKey}",
            customerId = if (getUserId(preference) == "") null else Utils.convertBase64toID(getUserId(preference)),
            productId = productData?.id?.decode()?.split("/")?.last()!!,
            page = questionPage
        )
    }

    /**
     * Each LiveData is tied to its handler; the handlers ignore null, which is the value they
     * write back after use.
     */
    private fun listenToViewModel() {
        observe(mViewModel.getHulkAppsReviewsResponse(), ::handleHulkAppsReviewsResponse)
        observe(mViewModel.getHulkQuestionsResponse(), ::handleHulkAppsQuestionsResponse)
        observe(mViewModel.getHulkReviewHelpfulResponse(), ::handleHulkReviewHelpfulResponse)
        observe(mViewModel.getHulkQuestionHelpfulResponse(), ::handleHulkQuestionHelpfulResponse)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleHulkAppsReviewsResponse(response: HulkReviewResponse?) {
        // A null response, including the reset written at the end of this handler, is skipped by
        // ?.apply.
        response?.apply {
            // The average is replaced only when the response has one; the total falls back to 0
            // when meta is missing.
            this.avgRating?.let { hulkAverage = it.toFloat() }
            hulkTotalReview = this.meta?.total ?: 0
            (this.data as ArrayList<HulkReviews>).let {
                // New reviews are appended after the header and the reviews already shown, and the
                // adapter is then refreshed as a whole.
                if (it.isNotEmpty()) hulkReviews.addAll(it)
            }
            setUpReviewsCount()
            ratingDialogReviewsAdapter?.notifyDataSetChanged()

            // Clearing the value stops LiveData from handing the same page to a new observer, for
            // example after recreation, which would append it twice.
            mViewModel._hulkAppsReviewsResponse.value = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleHulkAppsQuestionsResponse(response: HulkAppsQuestionsResponse?) {
        // Appends the page and writes the count into the header. The header itself is excluded:
        // header plus 4 questions gives size 5, so the text reads "(4 Questions)".
        response?.apply {
            this.data?.let { hulkQuestions.addAll(it) }
            if (hulkQuestions.isNotEmpty()) {
                (hulkQuestions[0] as HulkQuestionReviewTop).tvProductReviews = "(${hulkQuestions.size - 1} Questions)"
            } else {
                (hulkQuestions[0] as HulkQuestionReviewTop).tvProductReviews = "(0 Questions)"
            }
            ratingDialogQuestionsAdapter?.notifyDataSetChanged()

            // Reset for the same reason as the reviews response: a redelivered page would
            // otherwise be appended again.
            mViewModel._hulkQuestionsResponse.value = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleHulkQuestionHelpfulResponse(response: HulkQuestionHelpfulResponse?) {
        response?.apply {
            // Finds every question whose id equals the returned id (converted to Long), replaces
            // its helpful state and redraws that row. List indices match adapter positions because
            // the header lives in the list.
            this.data?.let { questions ->
                questions.id?.let { helpId ->
                    hulkQuestions.withIndex().forEach { (i, review) ->
                        if (review is HulkAppsQuestions) {
                            if (review.id == helpId.toLong()) {
                                (hulkQuestions[i] as HulkAppsQuestions).helpful = questions.helpfuls
                                ratingDialogQuestionsAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                // Publishes only the real questions, with the header filtered out, so other
                // observers of UtilLiveData see the updated votes.
                utilLiveData.hulkQuestion.value = ArrayList(hulkQuestions.mapNotNull { if (it is HulkAppsQuestions) it else null })
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun handleHulkReviewHelpfulResponse(response: HulkReviewHelpfulResponse?) {
        response?.apply {
            // Same matching as for questions, but over hulkReviews, copying the returned helpfuls
            // into the review with the matching id.
            this.data?.let { hulkReview ->
                hulkReview.id?.let { reviewId ->
                    hulkReviews.withIndex().forEach { (i, review) ->
                        if (review is HulkReviews) {
                            if (review.id == reviewId.toLong()) {
                                (hulkReviews[i] as HulkReviews).helpfuls = hulkReview.helpfuls
                                ratingDialogReviewsAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                // Shares the updated reviews, without the header, through UtilLiveData.
                utilLiveData.hulkReview.value = ArrayList(hulkReviews.mapNotNull { if (it is HulkReviews) it else null })
            }
        }
    }

    private fun initView() {
        // The tab text uses the app's sub-heading font color, or black when none is set;
        // Color.parseColor throws on a malformed string.
        binding.tabs.setTabTextColors(
            ColorStateList.valueOf(
                Color.parseColor(
                    BaseApplication.appSubHeadingFont?.color ?: "#000000"
                )
            )
        )

        // Tabs appear only when the hulk source is enabled and its questions display setting is
        // on. Otherwise a plain heading is shown, using the language text when present.
        if (isHulkReviewEnable && displayHulkQuestions) {
            binding.tabs.beVisible()
            binding.tabs.getTabAt(0)?.text = hulkReviewSetting?.language?.header?.reviews ?: "Reviews"
            binding.tabs.getTabAt(1)?.text = hulkReviewSetting?.language?.header?.questions ?: "Questions & Answers"
        } else {
            this.mLanguage?.reviewHeading?.let {
                binding.tvReviews.text = it
            }
            binding.tvReviews.beVisible()
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 restores the review button text and shows the rating bar on the shared
                // header, then recounts reviews. Tab 1 rewrites the header for questions. Either
                // way both header rows are redrawn, because they are the same object.
                when (tab?.position) {
                    0 -> {
                        isReviewOnTop = true
                        updateTopView(
                            s1 = this@ViewAllReviewActivity.mLanguage?.addReviewButton ?: "Write a review",
                            b = true
                        )

                        setUpReviewsCount()

                        binding.rvReviews.beVisible()
                        binding.rvQuestions.beGone()
                    }

                    1 -> {
                        isReviewOnTop = false
                        setUpQuestionsCount()

                        binding.rvReviews.beGone()
                        binding.rvQuestions.beVisible()
                    }
                }

                ratingDialogQuestionsAdapter?.notifyItemChanged(0)
                ratingDialogReviewsAdapter?.notifyItemChanged(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The questions list starts hidden, so the reviews list is what shows until tab 1 is
        // picked.
        binding.rvQuestions.beGone()

        binding.ivClose.setOnClickListener { finish() }

        // The adapters must exist before setUpReviewsCount, so that its notifyItemChanged(0) calls
        // reach a live list.
        setUpQuestions()
        setUpReviews()
        setUpReviewsCount()
    }

    private fun setUpQuestions() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvQuestions.layoutManager = layoutManager
        // The adapter gets the hulkQuestions instance itself, not a copy, so later appends and
        // header edits made here are what it draws.
        binding.rvQuestions.adapter = BottomSheetQuestionsAdapter(
            context = this@ViewAllReviewActivity,
            hulkQuestions = hulkQuestions,
            onButtonWriteAReviewClick = {
                utilLiveData.buttonWriteAReviewClick.value = isReviewOnTop
                finish()
            },
            onThumbsUpClick = { position ->
                if (isLoggedIn(preference)) {
                    // Guests are sent to LoginActivity with the product id, and no vote is sent.
                    // For signed-in users, the click position indexes hulkQuestions directly,
                    // since the header occupies position 0 in both.
                    mViewModel.addHulkAppsQuestionsHelpful(
                        service = hulkReviewService,
                        authorization = "Bearer ${mIntegration?.productReview?.hulkReview?.apiKey}",
                        customerId = Utils.convertBase64toID(getUserId(preference)),
                        questionId = (hulkQuestions[position] as HulkAppsQuestions).id.toString(),
                        body = HulkReviewsHelpfulRequestBody().apply {
                            // Pressing thumbs up when the customer's current response is already
                            // true sends null, which clears the vote; otherwise it sends true.
                            helpful =
                                if ((hulkQuestions[position] as HulkAppsQuestions).helpful?.customerResponse == true) null else true
                        },
                    )
                } else {
                    startActivity(
                        Intent(this@ViewAllReviewActivity, LoginActivity::class.java)
                            .putExtra("loginFrom", "productDetails")
                            .putExtra("ProductKey", productData?.id)
                    )
                }
            },
            onThumbsDownClick = { position ->
                if (isLoggedIn(preference)) {
                    mViewModel.addHulkAppsQuestionsHelpful(
                        service = hulkReviewService,
                        authorization = "Bearer ${mIntegration?.productReview?.hulkReview?.apiKey}",
                        customerId = Utils.convertBase64toID(getUserId(preference)),
                        questionId = (hulkQuestions[position] as HulkAppsQuestions).id.toString(),
                        body = HulkReviewsHelpfulRequestBody().apply {
                            // The mirror of thumbs up: an existing false response is cleared with
                            // null, and anything else sends false.
                            helpful =
                                if ((hulkQuestions[position] as HulkAppsQuestions).helpful?.customerResponse == false) null else false
                        },
                    )
                } else {
                    startActivity(
                        Intent(this@ViewAllReviewActivity, LoginActivity::class.java)
                            .putExtra("loginFrom", "productDetails")
                            .putExtra("ProductKey", productData?.id)
                    )
                }
            }
        ).also { ratingDialogQuestionsAdapter = it }

        // Paging is attached only when the hulk source is the only one enabled, because the pages
        // come from that service alone; the other sources' lists are never extended here.
        if (!isYotPoEnabled && !isJudgeMeEnable && !isStampedIOEnable && isHulkReviewEnable) {
            scrollQuestions =
                object : OnScrollListener(layoutManager, true) {
                    override fun onPosition(position: Int) {}

                    // The request reads questionPage before the increment: the first trigger asks
                    // for 2 and leaves the counter at 3.
                    override fun onLoadMore() {
                        loadQuestions()
                        questionPage++
                    }
                }
            binding.rvQuestions.addOnScrollListener(scrollQuestions!!)
        }
    }

    private fun setUpReviews() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvReviews.layoutManager = layoutManager
        // The adapter receives all four source lists and flags and decides what to draw; the vote
        // and image callbacks here assume positions index hulkReviews.
        binding.rvReviews.adapter = BottomSheetReviewsAdapter(
            context = this@ViewAllReviewActivity,
            yotPoReviews = yotPoReviews,
            judgeMeReviews = judgeMeReviews,
            stampedIoReviews = stampedIoReviews,
            hulkReviews = hulkReviews,
            isYotPoEnabled = isYotPoEnabled,
            isJudgeMeEnable = isJudgeMeEnable,
            isStampedIOEnable = isStampedIOEnable,
            isHulkReviewEnable = isHulkReviewEnable,
            onThumbsUpClick = { position ->
                if (isLoggedIn(preference)) {
                    mViewModel.addHulkAppsReviewsHelpful(
                        service = hulkReviewService,
                        authorization = "Bearer ${mIntegration?.productReview?.hulkReview?.apiKey}",
                        customerId = Utils.convertBase64toID(getUserId(preference)),
                        reviewId = (hulkReviews[position] as HulkReviews).id.toString(),
                        body = HulkReviewsHelpfulRequestBody().apply {
                            // Same toggle as for questions: a repeat thumbs up sends null to clear
                            // the vote, and anything else sends true.
                            helpful =
                                if ((hulkReviews[position] as HulkReviews).helpfuls?.customerResponse == true) null else true
                        },
                    )
                } else {
                    startActivity(
                        Intent(this@ViewAllReviewActivity, LoginActivity::class.java)
                            .putExtra("loginFrom", "productDetails")
                            .putExtra("ProductKey", productData?.id)
                    )
                }
            },
            onThumbsDownClick = { position ->
                if (isLoggedIn(preference)) {
                    mViewModel.addHulkAppsReviewsHelpful(
                        service = hulkReviewService,
                        authorization = "Bearer ${mIntegration?.productReview?.hulkReview?.apiKey}",
                        customerId = Utils.convertBase64toID(getUserId(preference)),
                        reviewId = (hulkReviews[position] as HulkReviews).id.toString(),
                        body = HulkReviewsHelpfulRequestBody().apply {
                            // A repeat thumbs down sends null; otherwise false is sent.
                            helpful =
                                if ((hulkReviews[position] as HulkReviews).helpfuls?.customerResponse == false) null else false
                        },
                    )
                } else {
                    startActivity(
                        Intent(this@ViewAllReviewActivity, LoginActivity::class.java)
                            .putExtra("loginFrom", "productDetails")
                            .putExtra("ProductKey", productData?.id)
                    )
                }
            },
            onButtonWriteAReviewClick = {
                utilLiveData.buttonWriteAReviewClick.value = if (isHulkReviewEnable) isReviewOnTop else true
                finish()
            },
            onImageClick = { position: Int, reviewPosition: Int ->
                (hulkReviews[reviewPosition] as HulkReviews).media?.let { mediaList ->
                    displayReviewImages(position, mediaList)
                }
            }
        ).also {
            ratingDialogReviewsAdapter = it
        }

        // The same sole-source rule as for questions; reviewPage is read by loadReviews before it
        // is incremented.
        if (!isYotPoEnabled && !isJudgeMeEnable && !isStampedIOEnable && isHulkReviewEnable) {
            scrollReviews =
                object : OnScrollListener(layoutManager, true) {
                    override fun onPosition(position: Int) {}

                    override fun onLoadMore() {
                        loadReviews()
                        reviewPage++
                    }
                }
            binding.rvReviews.addOnScrollListener(scrollReviews!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpReviewsCount() =
        updateTopView(
            s2 = when {
                isYotPoEnabled -> "($yotPoTotalReview ${this@ViewAllReviewActivity.mLanguage?.labelAfterReviewCount})"
                isJudgeMeEnable -> "($judgeMeTotalReview ${this@ViewAllReviewActivity.mLanguage?.labelAfterReviewCount})"
                isStampedIOEnable -> "($stampedIoTotalReview ${this@ViewAllReviewActivity.mLanguage?.labelAfterReviewCount})"
                isHulkReviewEnable -> "($hulkTotalReview ${this@ViewAllReviewActivity.mLanguage?.labelAfterReviewCount})"
                else -> "(0 ${this@ViewAllReviewActivity.mLanguage?.labelAfterReviewCount})"
            },
            f = when {
                isYotPoEnabled -> yotPoAverage
                isJudgeMeEnable -> judgeMeAverage
                isStampedIOEnable -> stampedIOAverage
                isHulkReviewEnable -> hulkAverage
                else -> 0f
            }
        ).also {
            // updateTopView already redraws the reviews header; this also redraws the questions
            // header, since the header object is shared.
            ratingDialogQuestionsAdapter?.notifyItemChanged(0)
            ratingDialogReviewsAdapter?.notifyItemChanged(0)
        }

    @SuppressLint("SetTextI18n")
    private fun setUpQuestionsCount() {
        // Without the hulk source there are no questions, so the header is left alone.
        if (!isHulkReviewEnable)
            return
        (hulkQuestions[0] as HulkQuestionReviewTop).apply {
            buttonWriteAReview = "Write a question"
            dialogRatingBarVisible = false
            dialogRatingBarValue = 0f
        }
        if (hulkQuestions.isNotEmpty()) {
            (hulkQuestions[0] as HulkQuestionReviewTop).tvProductReviews = "(${hulkQuestions.size - 1} Questions)"
        } else {
            (hulkQuestions[0] as HulkQuestionReviewTop).tvProductReviews = "(0 Questions)"
        }
        ratingDialogQuestionsAdapter?.notifyItemChanged(0)
    }

    /**
     * images list
     */
    private fun displayReviewImages(position: Int, media: ArrayList<HulkReviewsMedia>?) {
        // A new pager adapter is built for each review tapped, and it opens at the tapped image;
        // the close button only hides the overlay.
        binding.layoutReviewImages.beVisible()

        // open the popup with view pager
        ReviewImagesPagerAdapter(this, media).also {
            binding.reviewImagesViewer.adapter = it
        }
        binding.reviewImagesViewer.currentItem = position

        // setup click listener
        binding.ivCloseImage.setOnClickListener { binding.layoutReviewImages.beGone() }
    }

    /**
     * Every argument is optional, and only the non-null ones are written, so callers can change a
     * single header field. Each write goes to index 0 of the first enabled list, using the same
     * source order as setUpReviewsCount. If no source is enabled, nothing is written and only the
     * redraw happens.
     */
    private fun updateTopView(
        s1: String? = null,
        b: Boolean? = null,
        s2: String? = null,
        f: Float? = null,
    ) {
        s1?.let {
            when {
                isYotPoEnabled -> yotPoReviews
                isJudgeMeEnable -> judgeMeReviews
                isStampedIOEnable -> stampedIoReviews
                isHulkReviewEnable -> hulkReviews
                else -> null
            }?.let { (it[0] as HulkQuestionReviewTop).buttonWriteAReview = s1 }
        }
        b?.let { boolean ->
            when {
                isYotPoEnabled -> yotPoReviews
                isJudgeMeEnable -> judgeMeReviews
                isStampedIOEnable -> stampedIoReviews
                isHulkReviewEnable -> hulkReviews
                else -> null
            }?.let { (it[0] as HulkQuestionReviewTop).dialogRatingBarVisible = boolean }
        }
        s2?.let {
            when {
                isYotPoEnabled -> yotPoReviews
                isJudgeMeEnable -> judgeMeReviews
                isStampedIOEnable -> stampedIoReviews
                isHulkReviewEnable -> hulkReviews
                else -> null
            }?.let { (it[0] as HulkQuestionReviewTop).tvProductReviews = s2 }
        }
        f?.let { float ->
            when {
                isYotPoEnabled -> yotPoReviews
                isJudgeMeEnable -> judgeMeReviews
                isStampedIOEnable -> stampedIoReviews
                isHulkReviewEnable -> hulkReviews
                else -> null
            }?.let { (it[0] as HulkQuestionReviewTop).dialogRatingBarValue = float }
        }
        // Redraws only the reviews header row; callers that also need the questions row notify it
        // themselves.
        ratingDialogReviewsAdapter?.notifyItemChanged(0)
    }
}
