/*
 * Shows a full-screen dialog where a user rates a product and writes a review, then hands a
 * request body to one of four caller-supplied callbacks; the dialog never sends anything itself.
 * Construction reads feature flags and stored settings, and onCreate inflates the layout before
 * initComponents sets labels and upload visibility and initViews builds custom-field inputs and
 * wires clicks. On submit, connectivity is checked, the form is validated, and the first enabled
 * flag in the order YotPo, JudgeMe, StampedIO, Hulk picks the body builder. Media picking takes
 * two steps: the upload area calls onPermissionCheck, then the owner calls onPermissionAccepted,
 * which opens the picker and refills hulkAppFiles.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.Builder
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.SelectedMedia
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.BottomSheetWriteReviewBinding
import com.bratelor.shopifymobileapp.repository.models.local.HulkAppCustomFields
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.setTextFontColor
import com.bratelor.shopifymobileapp.ui.commons.setTextFontSizeColor
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.AdapterReviewMediaView
import com.bratelor.shopifymobileapp.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Locale

/**
 * The owner supplies the product, the Hulk custom-field definitions and one callback per review
 * integration; every callback receives a fully built body, and each builder makes progressBar
 * visible before returning it.
 */
class WriteAReviewDialog(private val activity: Activity,
                         private val productData: ShopifyProductNode?,
                         private val hulkReviewCustomFields: ArrayList<HulkAppsReviewsCustomFields>,
                         private val onPermissionCheck: () -> Unit,
                         private val onCreateYotPoReview: (body: YotPoCreateReviewRequestBody) -> Unit,
                         private val onCreateJudgeMeReview: (body: JudgeMeCreateReviewRequestBody) -> Unit,
                         private val onCreateStampedIOReview: (body: HashMap<String, Any>) -> Unit,
                         private val onCreateHulkReview: (body: HashMap<String, Any?>) -> Unit) : AppCompatDialog(activity, R.style.CustomDialog) {

    /**
     * Stays null until onCreate runs, so the safe calls on it do nothing before that;
     * validateWriteReviewForm uses !! and would throw if called earlier.
     */
    private var binding: BottomSheetWriteReviewBinding? = null
    private var adapter: AdapterReviewMediaView? = null

    /**
     * Read once at construction; init and onPermissionAccepted read
     * BaseApplication.hulkReviewDisplaySettings directly instead of this field.
     */
    private val hulkReviewSetting: HulkReviewSettings? = BaseApplication.hulkReviewDisplaySettings
    /**
     * Set to true only in initComponents, and only when the Hulk feature flag is on and the
     * settings status is true; it is never reset to false.
     */
    private var isHulkReviewEnable: Boolean = false
    /**
     * True only when the matching upload limit is above zero; null settings or a null limit count
     * as 0. For example, imageUploadLimit 3 gives true, while a missing value gives false.
     */
    private var displayImageUpload: Boolean = false
    private var displayVideoUpload: Boolean = false
    /**
     * Picked media. The picker callback replaces the whole list, the adapter's remove callback
     * shrinks it, and createHulkMeReview turns it into multipart parts.
     */
    private val hulkAppFiles: ArrayList<GalleryData> = ArrayList()
    /**
     * Pairs each generated EditText with its field id and name. It is filled in initViews and read
     * by the submit check and by createHulkMeReview.
     */
    private val customFieldViews: ArrayList<HulkAppCustomFields> = ArrayList()

    /**
     * These three flags are fixed at construction, and their order in the submit when decides
     * which integration wins.
     */
    private val isYotPoEnabled: Boolean = AppFeatures.isYotPoEnabled()
    private val isJudgeMeEnable: Boolean = AppFeatures.isJudgeMeEnable()
    private val isStampedIOEnable: Boolean = AppFeatures.isStampedIOEnable()

    private val mLanguage: AppLanguage? = BaseApplication.language
    private val mIntegration: AppIntegration? = BaseApplication.integration

    /**
     * Rebuilt on each createHulkMeReview call. It stays null when no media is picked, so the
     * "multipartFiles" entry is null.
     */
    private var multipartFiles: ArrayList<MultipartBody.Part>? = null

    init {
        displayImageUpload = (BaseApplication.hulkReviewDisplaySettings?.imageUploadLimit ?: 0) > 0
        displayVideoUpload = (BaseApplication.hulkReviewDisplaySettings?.videoUploadLimit ?: 0) > 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_write_review, null, false)
        // The !! throws if inflation yields no binding. The views must exist before initComponents
        // and initViews touch them, which is why those calls come last.
        setContentView(binding?.root!!)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)

        initComponents()
        initViews()
    }

    private fun initComponents() {
        // Both conditions are needed. For example, with the feature on but status false, the
        // dialog uses the general language labels.
        if (AppFeatures.isHulkReviewEnable() && hulkReviewSetting?.status == true) isHulkReviewEnable = true
        // The Hulk modal texts, with English fallbacks, are used only when Hulk is the sole
        // integration. If YotPo and Hulk are both on, the else branch applies and missing labels
        // become empty strings.
        if (!isYotPoEnabled && !isJudgeMeEnable && !isStampedIOEnable && isHulkReviewEnable) {
            hulkReviewSetting?.language?.modal.also {
                binding?.labelName?.hint = it?.name ?: "Full Name"
                binding?.labelTitle?.hint = it?.title ?: "Review Title"
                binding?.labelEmail?.hint = it?.email ?: "Email Address"
                binding?.labelMessage?.hint = it?.body ?: "Body"
                binding?.btnSubmitReview?.text = it?.submit ?: "Submit a review"
                binding?.tvLabelReview?.text = it?.rating ?: "How would you rate this item?"
                binding?.tvWriteReview?.text = it?.header ?: "Write a review"
            }
            // Sizes the rating bar icons from four dimension resources, and only in the Hulk-only
            // layout.
            binding?.reviewRatingBar?.setIcons(
                activity.resources.getDimension(R.dimen._40sdp).toInt(),
                activity.resources.getDimension(R.dimen._28sdp).toInt(),
                activity.resources.getDimension(R.dimen._1sdp).toInt(),
                activity.resources.getDimension(R.dimen._3sdp).toInt()
            )
        } else {
            mLanguage.also {
                binding?.tvWriteReview?.text = it?.reviewPopupTitle ?: ""
                binding?.tvLabelReview?.text = it?.ratingTitle ?: ""
                binding?.labelName?.hint = it?.reviewName ?: ""
                binding?.labelEmail?.hint = it?.email ?: ""
                binding?.labelTitle?.hint = it?.reviewTitle ?: ""
                binding?.labelMessage?.hint = it?.messageText ?: ""
                binding?.btnSubmitReview?.text = it?.submitReviewButton ?: ""
            }
        }

        // The file area appears only when none of the three other integrations is on and at least
        // one upload limit is above zero.
        if (!isYotPoEnabled && !isJudgeMeEnable && !isStampedIOEnable && (displayImageUpload || displayVideoUpload)) {
            binding?.layoutFile?.beVisible()
        } else {
            binding?.layoutFile?.beGone()
        }

        // Picks the upload prompt from the two display flags. When neither is set, txtSelectMedia
        // keeps the text from the layout.
        if (displayImageUpload && displayVideoUpload) {
            binding?.txtSelectMedia?.text = "Click here to upload image/video\n(The file must of type jpg, jpeg, png and of size 10 MB)"
        } else if (displayImageUpload) {
            binding?.txtSelectMedia?.text = "Click here to upload image\n(The file must of type jpg, jpeg, png)"
        } else if (displayVideoUpload) {
            binding?.txtSelectMedia?.text = "Click here to upload video\n(The file must of type mp4 and of size 10 MB)"
        }
    }


    private fun initViews() {
        // Starting at 1 means the zero-rating check in validation trips only if the user clears
        // the rating.
        binding?.reviewRatingBar?.setRating(1f)
        // The adapter passes the index of the removed item. The list is updated and re-bound, and
        // the grid and upload area swap visibility based on whether any media remains; removing
        // the last item shows the upload area again.
        adapter = AdapterReviewMediaView {
            hulkAppFiles.removeAt(it)
            adapter?.setData(hulkAppFiles)
            binding?.rvMedia?.viewVisibility(hulkAppFiles.size > 0)
            binding?.bgUpload?.viewVisibility(hulkAppFiles.size <= 0)
        }

        binding?.rvMedia?.layoutManager = GridLayoutManager(activity, 3)
        binding?.rvMedia?.adapter = adapter
        adapter?.setData(hulkAppFiles)

        // Builds one TextInputLayout with a TextInputEditText for each custom field, appended in
        // list order. customFieldViews is cleared first so that a second run does not keep stale
        // entries.
        if (hulkReviewCustomFields.isNotEmpty()) {
            binding?.listCustomFields?.beVisible()
            customFieldViews.clear()

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These margins are raw pixel values, and the same params object is shared by every
            // generated field.
            params.setMargins(12, 54, 12, 0)

            val textInputParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            hulkReviewCustomFields.forEach {

                val textInputLayout = TextInputLayout(activity)
                textInputLayout.isHintAnimationEnabled = true
                textInputLayout.isHintEnabled = true
                textInputLayout.hint = it.name?.uppercase(Locale.getDefault())
                textInputLayout.isFocusableInTouchMode = true
                textInputLayout.setHintTextAppearance(R.style.text_section_hint)
                textInputLayout.setTextFontColor(2)
                textInputLayout.layoutParams = params

                val etCustomFields = TextInputEditText(textInputLayout.context)
                etCustomFields.id = it.order
                etCustomFields.imeOptions = EditorInfo.IME_ACTION_NEXT;
                etCustomFields.setPadding(Utils.pxToDp(activity, 0f).toInt(), Utils.pxToDp(activity, 220f).toInt(), Utils.pxToDp(activity, 0f).toInt(), Utils.pxToDp(activity, 75f).toInt())
                etCustomFields.setTextFontSizeColor(2)
                etCustomFields.setBackgroundResource(0)
                etCustomFields.inputType = InputType
                        .TYPE_CLASS_TEXT
                // The !! throws if a custom field definition has a null id or name.
                customFieldViews.add(HulkAppCustomFields(etCustomFields, it.id!!, it.name!!))
                textInputLayout.addView(etCustomFields, textInputParam)

                binding?.listCustomFields?.addView(textInputLayout)
            }
        } else {
            binding?.listCustomFields?.beGone()
        }

        // Tapping only asks the owner to check permission. The picker opens later, when the owner
        // calls onPermissionAccepted.
        binding?.bgUpload?.setOnClickListener { onPermissionCheck.invoke() }
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.btnSubmitReview?.setOnClickListener {
            // When offline, the only feedback is a Snackbar, and only if the language has a
            // non-empty noInternetConnection text; otherwise the tap does nothing.
            if (Utils.checkConnection(activity)) {
                Utils.hideKeyBoard(activity, binding?.labelMessage)

                // Only the first true flag runs. For example, with JudgeMe and Hulk both on, only
                // onCreateJudgeMeReview fires. With none on, the tap has no effect after hiding
                // the keyboard.
                when {
                    isYotPoEnabled -> {
                        if (!validateWriteReviewForm())
                            return@setOnClickListener
                        onCreateYotPoReview(yotPoReviewRequestBody())
                    }

                    isJudgeMeEnable -> {
                        if (!validateWriteReviewForm())
                            return@setOnClickListener
                        onCreateJudgeMeReview(judgeMeReviewRequestBody())
                    }

                    isStampedIOEnable -> {
                        if (!validateWriteReviewForm())
                            return@setOnClickListener
                        onCreateStampedIOReview(createStampedIOReview())
                    }

                    isHulkReviewEnable -> {
                        if (!validateWriteReviewForm())
                            return@setOnClickListener
                        // The Hulk path also requires every custom field to be non-blank. It stops
                        // at the first empty one in list order, focuses it and shows a toast built
                        // from its hint.
                        customFieldViews.forEach {
                            val data = it.editText.text.toString()
                            if (TextUtils.isEmpty(data.trim())) {
                                it.editText.requestFocus()
                                "${it.hint} can't be empty!".showToast(activity)
                                return@setOnClickListener
                            }
                        }
                        onCreateHulkReview(createHulkMeReview())
                    }
                    else -> {

                    }
                }

            } else {
                binding?.let {
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(it.root, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Name, title and body are trimmed but email is not. The rating falls back to 1 only when the
     * binding or the bar is null.
     */
    private fun judgeMeReviewRequestBody(): JudgeMeCreateReviewRequestBody {
        binding?.progressBar?.beVisible()
        return JudgeMeCreateReviewRequestBody().apply {
            name = binding?.etName?.text.toString().trim()
            email = binding?.etEmail?.text.toString()
            rating = binding?.reviewRatingBar?.rating ?: 1f
            title = binding?.etTitle?.text.toString().trim()
            body = binding?.etMessage?.text.toString().trim()
            // The decoded product id is split on "/" and its last segment kept, so a decoded value
            // like a/b/123 yields 123. If productData or its id is null, the result is null.
            id = productData?.id?.decode()?.split("/")?.last()
            url = BaseApplication.DEV_URL
        }
    }

    private fun yotPoReviewRequestBody(): YotPoCreateReviewRequestBody {
        binding?.progressBar?.beVisible()
        return YotPoCreateReviewRequestBody().apply {
            appkey = mIntegration?.productReview?.yotPo?.apiKey
            domain = BaseApplication.appDomain?.domain
            // Uses the same last-segment rule as the JudgeMe body. The image URL is the first
            // image's originalSrc, or null when there are no images.
            productId = if (productData != null && productData?.id != null) productData?.id?.decode()?.split("/")?.last() else null
            productTitle = productData?.title
            productDescription = productData?.description
            productUrl = productData?.onlineStoreUrl
            productImageUrl = productData?.images?.edges?.getOrNull(0)?.node?.originalSrc
            displayName = binding?.etName?.text.toString().trim()
            email = binding?.etEmail?.text.toString()
            reviewContent = binding?.etMessage?.text.toString().trim()
            reviewTitle = binding?.etTitle?.text.toString().trim()
            reviewScore = binding?.reviewRatingBar?.rating ?: 1f
        }
    }

    private fun validateWriteReviewForm(): Boolean {
        val message = when {
            binding?.reviewRatingBar?.rating!! == 0.0f -> "Please provide rating"
            binding?.etName!!.text.toString().trim() == "" -> "Please enter your name"
            binding?.etEmail!!.text.toString().trim() == "" -> "Please enter your email"
            !Patterns.EMAIL_ADDRESS.matcher(binding?.etEmail!!.text.toString()).matches() -> "Please enter valid email"
            binding?.etTitle!!.text.toString().trim() == "" -> "Please enter title"
            binding?.etMessage!!.text.toString().trim() == "" -> "Please enter message"
            else -> ""
        }

        if (message.isNotEmpty()) {
            message.showToast(activity)
            return false
        }
        return true
    }

    private fun createStampedIOReview(): HashMap<String, Any> {
        binding?.progressBar?.beVisible()
        val data = HashMap<String, Any>()
        data["sIOAuthor"] = binding?.etName?.text.toString().trim()
        data["sIOEmail"] = binding?.etEmail?.text.toString().trim()
        // The Float rating is truncated to an Int, so 3.5 becomes 3.
        data["sIORate"] = binding?.reviewRatingBar?.rating?.toInt() ?: 1
        data["sIORateTitle"] = binding?.etTitle?.text.toString().trim()
        data["sIORateMessage"] = binding?.etMessage?.text.toString().trim()
        return data
    }

    private fun createHulkMeReview(): HashMap<String, Any?> {
        binding?.progressBar?.beVisible()

        val customFields = ArrayList<RequestBody>()
        customFieldViews.forEach {
            // Each field becomes a JSON request body of the form {"id": <long>, "value": <text>}.
            // The value is not trimmed, and the Int id is widened to Long.
            customFields.add(Gson().toJson(hashMapOf("id" to it.id.toLong(), "value" to it.editText.text.toString()))
                .toRequestBody())
        }

        multipartFiles = null
        if (hulkAppFiles.isNotEmpty()) {
            multipartFiles = ArrayList()
            // Each picked file path becomes a form part named "media[]" carrying the file's own
            // name. The parts are built here, but no file is read until the body is written out.
            hulkAppFiles.forEach {
                val file = File(it.photoUri)
                val requestFile =   file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartFiles?.add(MultipartBody.Part.createFormData("media[]", File(it.photoUri).name, requestFile))
            }
        }

        val data = HashMap<String, Any?>()
        data["author"] = binding?.etName?.text.toString().trim()
        data["email"] = binding?.etEmail?.text.toString().trim()
        // Unlike the StampedIO map, the rate here stays a Float.
        data["rate"] = binding?.reviewRatingBar?.rating ?: 1f
        data["title"] = binding?.etTitle?.text.toString().trim()
        data["message"] = binding?.etMessage?.text.toString().trim()
        data["customFields"] = customFields
        data["multipartFiles"] = multipartFiles
        return data
    }

    /**
     * The owner calls this after permission is granted. Selection counts come from the current
     * settings, with null counted as 0; the picker is also given a video duration of 15 seconds
     * and a size value of 10.
     */
    fun onPermissionAccepted() {
        val videoSelectionLimit = BaseApplication.hulkReviewDisplaySettings?.videoUploadLimit ?: 0
        val imageSelectionLimit = BaseApplication.hulkReviewDisplaySettings?.imageUploadLimit ?: 0
        val option = Builder.Option.setCount(imageSelectionLimit, videoSelectionLimit).setVideoDurationLimitInSeconds(15).setVideoSize(10)
        // The picker mode follows the display flags; if neither flag is set, no mode is chosen
        // here.
        when {
            displayImageUpload && displayVideoUpload -> option.setImageVideo()
            displayImageUpload -> option.setOnlyImage()
            displayVideoUpload -> option.setOnlyVideo()
        }

        option.setOnSelectedMedias(object : SelectedMedia() {
            // The picker returns the full selection, so the list is replaced rather than appended
            // to, and the grid and upload area are re-synced the same way as on removal.
            override fun allMedias(medias: ArrayList<GalleryData>) {
                hulkAppFiles.clear()
                hulkAppFiles.addAll(medias)
                adapter?.setData(hulkAppFiles)
                binding?.rvMedia?.viewVisibility(hulkAppFiles.size > 0)
                binding?.bgUpload?.viewVisibility(hulkAppFiles.size <= 0)
            }
        }).build(activity)
    }
}
