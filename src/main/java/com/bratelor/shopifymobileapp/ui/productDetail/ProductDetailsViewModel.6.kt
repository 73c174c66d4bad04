package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.local.ProductOptionSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOAuthResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.UpSellCrossSellAdapter
import retrofit2.Response
import okhttp3.MediaType

class ProductDetailsViewModel : ViewModel() {

    private val _productDetailsResponse = MutableLiveData<ShopifyProductDetailsResponse>()
    val productDetailsResponse: LiveData<ShopifyProductDetailsResponse>
        get() = _productDetailsResponse

    private val _productMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    val productMetaFieldsResponse: LiveData<MetaFieldsResponse>
        get() = _productMetaFieldsResponse

    private val _productOptionResponse = MutableLiveData<ProductOptionResponseModel>()
    val productOptionResponse: LiveData<ProductOptionResponseModel>
        get() = _productOptionResponse

    private val _productVariantMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    val productVariantMetaFieldsResponse: LiveData<MetaFieldsResponse>
        get() = _productVariantMetaFieldsResponse

    private val _ratingResponse = MutableLiveData<String>()
    val ratingResponse: LiveData<String>
        get() = _ratingResponse

    private val _stampedIOAuthResponse = MutableLiveData<StampedIOAuthResponse>()
    val stampedIOAuthResponse: LiveData<StampedIOAuthResponse>
        get() = _stampedIOAuthResponse

    private val _stampedIOProductReviews = MutableLiveData<StampedIOReviewResponse>()
    val stampedIOProductReviews: LiveData<StampedIOReviewResponse>
        get() = _stampedIOProductReviews

    val _hulkAppsReviewsResponse = MutableLiveData<HulkReviewResponse>()

    val _hulkReviewHelpfulResponse = MutableLiveData<HulkReviewHelpfulResponse>()

    val _hulkQuestionsResponse = MutableLiveData<HulkAppsQuestionsResponse>()

    val _hulkQuestionHelpfulResponse = MutableLiveData<HulkQuestionHelpfulResponse>()


    private val _volumeDiscountInfo = MutableLiveData<VolumeDiscountInfo>()
    val volumeDiscountInfo: LiveData<VolumeDiscountInfo>
        get() = _volumeDiscountInfo

    private val _relatedProduct = MutableLiveData<Response<*>>()
    val relatedProduct: LiveData<Response<*>>
        get() = _relatedProduct

    private val _poSectionData = MutableLiveData<ProductOptionSection>()
    val poSectionData: LiveData<ProductOptionSection>
        get() = _poSectionData


    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    fun launchDescriptionBottomSheet(title: String, desc: String?, context: Context) {
        val sheetDialog = Dialog(context)
        sheetDialog.setContentView(R.layout.bottom_sheet_product_description)
        sheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        sheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        sheetDialog.window?.setGravity(Gravity.CENTER)
        sheetDialog.setCancelable(true)

        val bottomSheetTitle: TextView = sheetDialog.findViewById(R.id.tv_sheet_title)

        val navigationHeaderView: WebView = sheetDialog.findViewById(R.id.web_description)
        bottomSheetTitle.text = title
        navigationHeaderView.webViewClient = WebViewClient()
        navigationHeaderView.settings.javaScriptEnabled = true
        val baseUrl = ""
        val mimeType = "text/html"
        val encoding = "utf-8"

        val font =
            "<style type=\"text/css\">@font-face {font-family: MyFont;" + "src: url(\"file:///android_res/font/open_sans_regular.ttf\")}body,* {font-family: MyFont; background-color:#FFFFFF;" + "margin-left: 3px;" + "margin-right: 3px;" + "}" + "}</style>"

        navigationHeaderView.loadDataWithBaseURL(baseUrl, "$font<div>" + desc + "</div>", mimeType, encoding, null)
        val close = sheetDialog.findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener { sheetDialog.dismiss() }
        val winDow = sheetDialog.window
        val wlp = winDow?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
        sheetDialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun launchUpSellCrossSellBottomSheet(context: ProductDetailActivity, mLoader: ProgressUtil, mediaType: MediaType?, dataNode: ShopifyProductNode?, appSections: ArrayList<AppSection>?, upSellCrossSellProducts: ArrayList<UpSellCrossSellProducts>?) {
        if (upSellCrossSellProducts.isNullOrEmpty())
            return
        val sheetDialog = BottomSheetDialog(context)
        val language = BaseApplication.language
        val view = context.layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val bottomSheetTitle = view.findViewById<View>(R.id.tv_sheet_title) as TextView
        bottomSheetTitle.setTextFontSizeColor(context, BaseApplication.appSubHeadingFont)
        val title = language?.upSellCrossSellMessage
        if (title == null) {
            bottomSheetTitle.text = "You may also like this"
        } else if (title != "") {
            bottomSheetTitle.text = title
        } else {
            bottomSheetTitle.text = "You may also like this"
        }
        val close = view.findViewById<View>(R.id.iv_left_action) as ImageView
        close.beVisible()
        close.setOnClickListener { sheetDialog.dismiss() }

        val bottomSheetList = view.findViewById<View>(R.id.bottom_sheet_list) as RecyclerView
        val appSectionData = if (appSections?.isNotEmpty()!!) {
            appSections[0].data!!
        } else {
            AppSectionData()
        }
        bottomSheetList.adapter = UpSellCrossSellAdapter(
            context,
            upSellCrossSellProducts,
            appSectionData.imageViewType,
            appSectionData.productImageType,
            object : UpSellViewTypeInterface {
                override fun onViewTypeClick(productId: String?) {

                    this@ProductDetailsViewModel.getProductInfoById(
                        context,
                        mLoader,
                        mediaType,
                        this@ProductDetailsViewModel,
                        "gid://shopify/Product/$productId",
                        dataNode!!.images
                    )
                    sheetDialog.dismiss()


                }
            },
            object : UpSellViewTypeInterface {
                override fun onViewTypeClick(productId: String?) {
                    sheetDialog.dismiss()
                }
            }
        )
        bottomSheetList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }
}
