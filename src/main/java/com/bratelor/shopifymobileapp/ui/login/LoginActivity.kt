/*
 * Implements a combined sign-in and registration screen: two tabs switch between a login panel and
 * a register panel, and each panel's button validates its fields before asking LoginViewModel to
 * send a GraphQL request. The view model's LiveData streams are observed in listenToViewModel and
 * routed to handleLoginResponse, handleUserResponse and handleRegisterResponse. Those handlers
 * save the customer's token and profile in SharedPreferences, report the device push token, and
 * then either open a screen or return a result, depending on the "loginFrom" extra. Sign-in takes
 * two requests: the login query returns a customer access token, and a user-details query then
 * uses that token. getIntentData must run before initViews, because it assigns imageBackButton and
 * the navigation fields that initViews reads.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setTags
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.setUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.setUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.commons.extensions.setUserLastName
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldUser
import com.bratelor.shopifymobileapp.repository.models.requestBody.SendCustomerTokenRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.AccountActivity
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.checkout.ButtonBackgroundUtils
import com.bratelor.shopifymobileapp.ui.checkout.ButtonTextColorUtils
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.checkout.adapters.withPlaceholder
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

/**
 * Holds the navigation extras read once from the launching intent, so that after a successful
 * login or registration the customer can be sent back to the flow they came from.
 */
class LoginActivity : BaseActivity() {

    // region Properties
    private val loader: ProgressUtil by inject { parametersOf(this) }
    /**
     * Runs the network calls and exposes their results as observable streams, which
     * listenToViewModel connects to the handlers below.
     */
    private val mViewModel: LoginViewModel by viewModel()
    /**
     * Holds the customer session (access token, expiry, profile fields, push token, login flag)
     * through the commons extension getters and setters.
     */
    private val preference: SharedPreferences by inject()
    private lateinit var tabs: TabLayout
    private lateinit var ivLogo: ImageView
    private lateinit var imageBackButton: ImageView
    private lateinit var mainLayout: ConstraintLayout
    private lateinit var mainLayoutLogin: ConstraintLayout
    private lateinit var mainLayoutRegister: ConstraintLayout
    private lateinit var labelLoginEmail: TextInputLayout
    private lateinit var labelLoginPassword: TextInputLayout
    private lateinit var labelRegisterFirstName: TextInputLayout
    private lateinit var labelRegisterLastName: TextInputLayout
    private lateinit var labelRegisterEmail: TextInputLayout
    private lateinit var labelRegisterPassword: TextInputLayout
    private lateinit var etEmailLogin: HulkEditText
    private lateinit var etPasswordLogin: HulkEditText
    private lateinit var tvForgotPassword: TextView
    private lateinit var tvGuest: TextView
    private lateinit var btnSignIn: MaterialButton
    private lateinit var etFirstNameRegister: HulkEditText
    private lateinit var etLastNameRegister: HulkEditText
    private lateinit var etEmailRegister: HulkEditText
    private lateinit var etPasswordRegister: HulkEditText
    private lateinit var btnRegister: MaterialButton
    /**
     * Tag naming the screen that opened this one; the when blocks in the response handlers and the
     * guest link compare it with fixed strings such as "cart" or "productList".
     */
    private var loginFrom: String? = null
    /**
     * Set to true on tab 0 and false on tab 1 by the tab listener in setUpListeners.
     */
    private var isLogin: Boolean = false
    /**
     * Login policy passed by the caller; "optional" shows the guest link on ordinary entry, and
     * both "optional" and "required" make the post-login dashboard intent carry the deep-link
     * extras.
     */
    private var loginOption: String? = null
    /**
     * Read from the "ProductKey" extra and forwarded to the dashboard; productId below reads the
     * same extra for product-detail results.
     */
    private var productKey: String? = null
    private var pageHandle: String? = null
    /**
     * Filled from the "collectionId" extra and forwarded under that same key.
     */
    private var productIds: String? = null
    private var collectionTitle: String? = null
    private var productHandle: String? = null
    private var productId: String? = null
    private var collectionHandle: String? = null
    private var cart: String? = null
    /**
     * Forwarded as "abandonedCart" to checkout, cart and dashboard intents; it defaults to false
     * when the extra is absent.
     */
    private var isAbandonedCart: Boolean = false
    /**
     * Store-wide account policy, overwritten in initViews with one of "required", "disabled" or
     * "optional"; it only affects the guest link when the caller is checkout or cart.
     */
    private var userAccount: String = "disabled"
    /**
     * Header, language and button styles are read from BaseApplication once, when the activity is
     * constructed; later changes there are not seen by this screen.
     */
    private var mHeader: AppHeader? = BaseApplication.header
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var mAppButton: AppButton? = BaseApplication.appButton

    // endregion


    // region OnCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // A stored access token means the customer is already signed in, so the dashboard opens
        // and every activity in this task is finished.
        if (preference.getAccessToken() != "") {
            startActivity(Intent(this, DashboardActivity::class.java))
            finishAffinity()
        }
        // Order matters: getIntentData assigns imageBackButton and loginFrom, initViews uses both,
        // and setUpListeners needs the views that initViews finds.
        getIntentData()
        initViews()
        setUpListeners()
        listenToViewModel()
        // Fetches the push token asynchronously and stores it, so getCustomerToken can read it
        // later; the token it sends is whatever the preference holds at that moment.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener {
                // On failure the error is logged and the stored push token is left as it was.
                if (!it.isSuccessful) {
                    Log.e("BaseApplication", "getInstanceId failed" + it.exception)
                    return@addOnCompleteListener
                }
                val token = it.result
                preference.setFcmToken(token)
            }
            .addOnFailureListener {
                // Prints the failure's stack trace to standard error.
                print(it.printStackTrace())
            }
    }
    // endregion


    // region Private Methods

    private fun initViews() {
        tabs = findViewById(R.id.tabs)
        // Tab text takes the sub-heading font colour, or black when no colour is configured;
        // Color.parseColor throws IllegalArgumentException on a malformed colour string.
        tabs.setTabTextColors(
            ColorStateList.valueOf(
                Color.parseColor(
                    BaseApplication.appSubHeadingFont?.color ?: "#000000"
                )
            )
        )
        ivLogo = findViewById(R.id.iv_logo)
        mainLayout = findViewById(R.id.mainLayout)
        mainLayoutLogin = findViewById(R.id.layout_login)
        mainLayoutRegister = findViewById(R.id.layout_register)
        // When a logo URL is configured it loads through Glide with a placeholder while loading;
        // without one the logo view is hidden.
        val image = mHeader?.logo?.src
        if (image != null) {
            val request = Glide.with(this)
                .asDrawable()
                .load(image)
            withPlaceholder(R.drawable.place_holder, Glide.with(this), request)
                .into(ivLogo)
        } else {
            ivLogo.beInVisible()
        }
        // imageBackButton was assigned in getIntentData; calling initViews before it would throw
        // UninitializedPropertyAccessException.
        imageBackButton.setOnClickListener { finish() }
        etEmailLogin = mainLayoutLogin.findViewById(R.id.et_login_email)
        etPasswordLogin = mainLayoutLogin.findViewById(R.id.et_login_password)
        labelLoginEmail = mainLayoutLogin.findViewById(R.id.label_login_email)
        // Hints and button labels come from the server-provided language strings; with no language
        // loaded they stay null.
        labelLoginEmail.hint = mLanguage?.email
        labelLoginPassword = mainLayoutLogin.findViewById(R.id.label_login_password)
        labelLoginPassword.hint = mLanguage?.password
        btnSignIn = mainLayoutLogin.findViewById(R.id.btn_sign_in)
        btnSignIn.text = mLanguage?.loginButton
        ButtonBackgroundUtils.applyBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor,
            btnSignIn
        )
        ButtonTextColorUtils.applyTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor,
            btnSignIn
        )
        // Keyboard "next" on email moves focus to the password field and consumes the event; any
        // other action returns false so default handling runs.
        etEmailLogin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                etPasswordLogin.requestFocus()
                true
            } else {
                false
            }
        }
        // "Done" hides the keyboard but still returns false, so the system's default action for
        // the key also runs.
        etPasswordLogin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            false
        }
        tvForgotPassword = mainLayoutLogin.findViewById(R.id.tv_forgot)
        tvGuest = mainLayoutLogin.findViewById(R.id.tv_guest)
        tvGuest.text = mLanguage?.continueAsGuest ?: ""
        tvForgotPassword.text = mLanguage?.forgotPassword
        tvGuest.setTextFontSizeColor(this, BaseApplication.appBodyFont)
        tvForgotPassword.setTextFontSizeColor(this, BaseApplication.appBodyFont)

        // region Get user_account: disabled, optional, or required

        var userAccountStr = ""
        // The general-settings item may arrive as a single map or as a list. It is turned back
        // into a JSON tree so either shape can be re-read as typed GeneralSettingsItem objects.
        BaseApplication.generalSetting?.item?.let { item ->
            val element: JsonElement = Gson().toJsonTree(item)
            // Only the map branch is guarded; if it fails to parse, the stack trace is printed and
            // userAccountStr stays unset.
            try {
                if (item is LinkedTreeMap<*, *>) {
                    val settingsItem = Gson().fromJson(element, GeneralSettingsItem::class.java)
                    settingsItem?.userAccount?.let { userAccountStr = it.userAccount }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // In the list shape, only the first entry whose slug is "user_account" is used. For
            // example, an entry whose userAccount value is "required" sets userAccountStr to
            // "required"; the other entries are ignored.
            if (item is ArrayList<*>) {
                if (item.isNotEmpty()) {
                    val listType = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                    val settings: ArrayList<GeneralSettingsItem> = fromJson(element, listType)
                    settings.filter { it.slug == "user_account" }.apply {
                        if (this.isNotEmpty())
                            this[0].userAccount?.let { userAccountStr = it.userAccount }
                    }
                }
            }
        }
        // Normalises the policy: any value other than "required" or "disabled" becomes "optional".
        // A missing setting or an unknown value such as "maybe" is therefore treated as optional.
        userAccount = when (userAccountStr) {
            "required" -> "required"
            "disabled" -> "disabled"
            else -> "optional"
        }

        //endregion

        if (loginFrom == "CheckoutActivity" || loginFrom == "cart") {
            if (userAccount != "required")
                tvGuest.beVisible() else tvGuest.beGone()
        } else {
            if (loginOption == "optional") {
                tvGuest.beVisible()
            } else {
                tvGuest.beGone()
            }
        }
        // Guest path: from checkout this screen simply closes, returning to checkout. From cart it
        // opens checkout and stays on the back stack. Otherwise it goes to the dashboard and
        // clears the task.
        tvGuest.setOnClickListener {
            when {
                loginFrom == "CheckoutActivity" -> {
                    finish()
                }

                loginFrom == "cart" -> {
                    startActivity(
                        Intent(this, CheckoutActivity::class.java)
                            .putExtra("abandonedCart", isAbandonedCart)
                    )
                }

                else -> {
                    // The deep-link extras are forwarded only for optional logins; otherwise a
                    // plain dashboard opens.
                    if (loginOption == "optional") {
                        startActivity(
                            Intent(this, DashboardActivity::class.java)
                                .putExtra("abandonedCart", isAbandonedCart)
                                .putExtra("ProductKey", productKey)
                                .putExtra("collectionHandle", collectionHandle)
                                .putExtra("collectionId", productIds)
                                .putExtra("title", collectionTitle)
                                .putExtra("pageHandle", pageHandle)
                                .putExtra("cart", cart)
                        )
                    } else {
                        startActivity(Intent(this, DashboardActivity::class.java))
                    }
                    finishAffinity()
                }
            }
        }
        etFirstNameRegister = mainLayoutRegister.findViewById(R.id.et_register_first_name)
        etLastNameRegister = mainLayoutRegister.findViewById(R.id.et_register_last_name)
        etEmailRegister = mainLayoutRegister.findViewById(R.id.et_register_email)
        etPasswordRegister = mainLayoutRegister.findViewById(R.id.et_register_password)
        labelRegisterFirstName = mainLayoutRegister.findViewById(R.id.label_register_first_name)
        labelRegisterLastName = mainLayoutRegister.findViewById(R.id.label_register_last_name)
        labelRegisterEmail = mainLayoutRegister.findViewById(R.id.label_register_email)
        labelRegisterPassword = mainLayoutRegister.findViewById(R.id.label_register_password)
        labelRegisterFirstName.hint = mLanguage?.firstName
        labelRegisterLastName.hint = mLanguage?.lastName
        labelRegisterEmail.hint = mLanguage?.email
        labelRegisterPassword.hint = mLanguage?.password
        // Keyboard "next" chains focus first name → last name → email → password; "done" on the
        // password hides the keyboard.
        etFirstNameRegister.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                etLastNameRegister.requestFocus()
                true
            } else {
                false
            }
        }
        etLastNameRegister.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                etEmailRegister.requestFocus()
                true
            } else {
                false
            }
        }
        etEmailRegister.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                etPasswordRegister.requestFocus()
                true
            } else {
                false
            }
        }
        etPasswordRegister.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            false
        }
        btnRegister = mainLayoutRegister.findViewById(R.id.btn_register)
        btnRegister.text = mLanguage?.registerButton
        ButtonBackgroundUtils.applyBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor,
            btnRegister
        )
        ButtonTextColorUtils.applyTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor,
            btnRegister
        )
        // Tab titles are localised here; getTabAt returns null when the tab does not exist, and
        // the safe call then skips it.
        tabs.getTabAt(0)?.text = mLanguage?.loginTitle
        tabs.getTabAt(1)?.text = mLanguage?.registerTitle
    }

    /**
     * Sends the trimmed email and password as a raw GraphQL body. The result comes back through
     * mViewModel.loginResponse to handleLoginResponse. GRAPH_QL_BASE_URL and the storefront access
     * token must be non-null, or the !! throws NullPointerException before any request is made.
     */
    private fun signInUser() {
        val email = etEmailLogin.text.toString().trim()
        val password = etPasswordLogin.text.toString().trim()

        val key = GraphQLQuery.loginQuery(email, password)
        val body = key.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        val apiService =
            RestClient(this@LoginActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        mViewModel.doLogin(apiService, BaseApplication.credential?.storefrontAccessToken!!, body)
    }

    /**
     * Builds the customer-create mutation from the four trimmed register fields, with the same
     * preconditions as signInUser. The answer arrives through registerResponse at
     * handleRegisterResponse.
     */
    private fun registerUser() {
        val email = etEmailRegister.text.toString().trim()
        val password = etPasswordRegister.text.toString().trim()
        val first_name = etFirstNameRegister.text.toString().trim()
        val last_name = etLastNameRegister.text.toString().trim()

        val key = GraphQLQuery.registrationQuery(email, password, first_name, last_name)
        val body = key.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        val apiService =
            RestClient(this@LoginActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        mViewModel.registerUser(apiService, BaseApplication.credential?.storefrontAccessToken!!, body)
    }

    /**
     * Second step of sign-in: queries the customer's profile with the access token just obtained.
     * The loader shown at sign-in stays visible until handleUserResponse hides it.
     */
    private fun getUserDetails(token: String) {
        val key = GraphQLQuery.userInfoQuery(token)
        val body = key.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        val apiService =
            RestClient(this@LoginActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        mViewModel.getUserDetails(apiService, BaseApplication.credential?.storefrontAccessToken!!, body)
    }

    /**
     * Sends the device and push-token registration to the app backend on an IO coroutine. The
     * scope is not tied to the activity's lifecycle, so it is not cancelled when the activity
     * finishes right after calling this. Failures are reported only through
     * BaseApplication.sendErrorData; nothing reaches the UI.
     */
    private fun callSendCustomerTokenApi() {
        CoroutineScope(Dispatchers.IO).launch {
            // Building the body can throw, for example when the stored user id cannot be converted
            // and the !! in getCustomerToken fails. That failure is reported with empty body and
            // code, and the request is skipped.
            val customerToken = kotlin.runCatching { getCustomerToken() }.getOrElse {
                BaseApplication.sendErrorData(
                    "callSendCustomerTokenApi",
                    "",
                    "",
                    it.message ?: "$it",
                    preference
                )
                return@launch
            }
            kotlin.runCatching {
                // Posts to the backend base URL from string resources, identified by the app's
                // emblem value.
                return@runCatching RestClient(
                    this@LoginActivity, resources.getString(R.string.BASE_URL)
                ).apiService.callSendCustomerTokenApi(BaseApplication.appEmblem, customerToken)
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    BaseApplication.sendErrorData(
                        "callSendCustomerTokenApi",
                        (Gson().toJson(customerToken)),
                        "${response.code()}",
                        (response.errorBody()?.string() ?: ""),
                        preference
                    )
                }
            }.onFailure {
                // Network or conversion exceptions are reported with the serialised request and
                // the exception message, without a status code.
                BaseApplication.sendErrorData(
                    "callSendCustomerTokenApi",
                    (Gson().toJson(customerToken)),
                    "",
                    it.message ?: "$it",
                    preference
                )
            }
        }
    }

    /**
     * Copies the launch extras into fields and also binds imageBackButton, which initViews needs.
     * Extras read with ?.let keep the field null when absent.
     */
    private fun getIntentData() {
        imageBackButton = findViewById(R.id.image_left_menu)
        intent?.let {
            if (it.hasExtra("loginFrom")) {
                loginFrom = it.getStringExtra("loginFrom")
            }
            if (it.hasExtra("loginOption")) {
                loginOption = it.getStringExtra("loginOption")
            }
            it.getStringExtra("ProductKey")?.let { key -> productKey = key }
            it.getStringExtra("pageHandle")?.let { key -> pageHandle = key }
            if (it.hasExtra("collectionId")) {
                productIds = it.getStringExtra("collectionId")
            }
            it.getStringExtra("cart")?.let { key -> cart = key }
            // "collectionTitle" is read after "title", so it wins when both are present; for
            // example, title "Sale" with collectionTitle "Summer" leaves "Summer".
            it.getStringExtra("title")?.let { key -> collectionTitle = key }
            if (it.hasExtra("collectionTitle")) {
                collectionTitle = it.getStringExtra("collectionTitle")
            }
            if (it.hasExtra("productHandle")) {
                productHandle = it.getStringExtra("productHandle")
            }
            // productKey and productId both come from "ProductKey"; productId feeds the
            // product-details result and productKey the dashboard deep link.
            if (it.hasExtra("ProductKey")) {
                productId = it.getStringExtra("ProductKey")
            }
            it.getStringExtra("collectionHandle")?.let { key -> collectionHandle = key }
            isAbandonedCart = it.getBooleanExtra("abandonedCart", false)
        }
        // Without an intent the back button is always shown
        if (intent == null || loginFrom != null) {
            imageBackButton.beVisible()
        }
    }

    /**
     * Shows only the first customer error from the login response, as a long Snackbar. A missing
     * or empty error list, or an empty message, leaves the screen silent apart from hiding the
     * loader.
     */
    private fun handleLoginError(response: LoginResponse) {
        loader.hide()
        val userErrors = response.data?.customer?.customerUserErrors ?: return
        if (userErrors.isEmpty()) return
        userErrors[0].message?.apply {
            if (this.isNotEmpty())
                Snackbar.make(mainLayout, this, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Called with each login result. The expiry is saved whenever present, even without a token. A
     * token is stored and starts getUserDetails; with no token the response is treated as an
     * error. A null response only hides the loader.
     */
    fun handleLoginResponse(response: LoginResponse?) {
        if (response == null) {
            loader.hide(); return
        }
        val token = response.data?.customer?.accessToken?.token
        response.data?.customer?.accessToken?.expiresAt?.apply {
            preference.setExpireAt(this)
        }

        if (token != null) {
            preference.setAccessToken(token)
            getUserDetails(token)
        } else {
            handleLoginError(response)
        }
    }

    /**
     * Handles the customer-create result. Top-level GraphQL errors are checked first, then
     * customerCreate's user errors, and only the first message of each is shown. On success it
     * saves the profile, marks the session logged in, and then routes on loginFrom. A response
     * without customerCreate does nothing beyond hiding the loader.
     */
    fun handleRegisterResponse(response: LoginResponse?) {
        loader.hide()
        if (response == null)
            return
        if (!response.errors.isNullOrEmpty()) {
            response.errors[0].message?.let {
                if (it.isNotEmpty())
                    Snackbar.make(mainLayout, it, Snackbar.LENGTH_LONG).show()
            }
            return
        }
        response.data?.customerCreate?.let {
            if (!it.customerUserErrors.isNullOrEmpty()) {
                it.customerUserErrors[0].message?.let { error ->
                    if (error.isNotEmpty())
                        Snackbar.make(mainLayout, error, Snackbar.LENGTH_LONG).show()
                }
            } else {
                // Each profile field is saved only when present, so missing fields keep any value
                // already stored; tags are stored as a set, which drops duplicates.
                it.customer?.apply {
                    firstName?.apply {
                        preference.setUserFirstName(this)
                    }
                    lastName?.apply {
                        preference.setUserLastName(this)
                    }
                    email?.apply {
                        preference.setUserEmail(this)
                    }
                    id?.apply {
                        preference.setUserId(this)
                    }
                    tags?.apply {
                        preference.setTags(this.toSet())
                    }
                }
                preference.setLoggedIn(true)

                //set access token
                response.data?.customer?.let { customer ->
                    customer.accessToken?.token?.let { token ->
                        preference.setAccessToken(token)
                    }
                    customer.accessToken?.expiresAt?.let { expireAt ->
                        preference.setExpireAt(expireAt)
                    }
                }
                // The push-token report runs after setUserId above, because getCustomerToken reads
                // the stored user id.
                callSendCustomerTokenApi()
                // The customer-fields sign-in reads the register form fields directly, which still
                // hold the values just submitted.
                if (AppFeatures.isCustomerFieldsEnabled)
                    signInCustomerFieldUser()
                //redirecting respective screens
                when (loginFrom) {
                    "productList" -> {
                        // Returns a result to the product list rather than starting it;
                        // productHandle travels under the "collectionHandle" key, and the target
                        // class depends on whether Boost is enabled.
                        val intent = Intent(
                            this,
                            if (!AppFeatures.isBoostEnabled) ProductListActivity::class.java else BoostProductListActivity::class.java
                        )
                            .putExtra("collectionHandle", productHandle)
                            .putExtra("collectionId", productIds)
                            .putExtra("title", collectionTitle)
                        setResult(Activity.RESULT_OK, intent)
                    }

                    "MyOrder" -> {
                        startActivity(Intent(this, MyOrdersActivity::class.java))
                    }

                    "WishListActivity" -> {
                        startActivity(Intent(this, WishListActivity::class.java))
                    }

                    "WishListFragment" -> {
                        // Dashboard tabs are reached by restarting the dashboard with a "from"
                        // extra and clearing the task with finishAffinity.
                        startActivity(
                            Intent(this, DashboardActivity::class.java).putExtra(
                                "from",
                                "WishList"
                            )
                        )
                        finishAffinity()
                    }

                    "MyAddress" -> {
                        startActivity(Intent(this, AddressListActivity::class.java))
                    }

                    "AddAddressActivity" -> {
                        setResult(Activity.RESULT_OK, Intent())
                    }

                    "cartActivity" -> {
                        // The cart result carries the abandoned-cart flag, so the caller can tell
                        // which cart flow to resume.
                        setResult(
                            Activity.RESULT_OK, Intent(
                                this, ShoppingCartActivity::class.java
                            )
                                .putExtra("abandonedCart", isAbandonedCart)
                        )
                    }

                    "cart" -> {
                        startActivity(
                            Intent(this, DashboardActivity::class.java).putExtra(
                                "from",
                                "cartFragment"
                            )
                        )
                        finishAffinity()
                    }

                    "CheckoutActivity", "LimeSpotProductList" -> {
                        setResult(Activity.RESULT_OK, Intent())
                    }

                    "Profile" -> {
                        startActivity(Intent(this, ProfileActivity::class.java))
                    }

                    "productDetails" -> {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("ProductKey", productId)
                        )
                    }

                    else -> {
                        startActivity(Intent(this, DashboardActivity::class.java))
                        finishAffinity()
                    }
                }
                // Runs after every branch, so result-returning branches deliver their setResult to
                // the caller here.
                finish()
            }
        }
    }

    /**
     * Final step of sign-in: saves whichever profile fields are present, marks the session logged
     * in even when data is null, reports the push token, then routes on loginFrom. Unlike
     * registration, this table also covers the account screens, and its fallback forwards the
     * deep-link extras.
     */
    fun handleUserResponse(response: LoginResponse?) {
        loader.hide()
        if (response == null)
            return
        response.data?.user?.firstName?.apply {
            preference.setUserFirstName(this)
        }
        response.data?.user?.lastName?.apply {
            preference.setUserLastName(this)
        }
        response.data?.user?.email?.apply {
            preference.setUserEmail(this)
        }
        response.data?.user?.id?.apply {
            preference.setUserId(this)
        }
        response.data?.user?.tags?.apply {
            preference.setTags(this.toSet())
        }
        preference.setLoggedIn(true)
        callSendCustomerTokenApi()
        //redirecting respective screens
        when {
            loginFrom == "Profile" -> {
                startActivity(Intent(this@LoginActivity, ProfileActivity::class.java))
            }

            loginFrom == "MyOrder" -> {
                startActivity(Intent(this@LoginActivity, MyOrdersActivity::class.java))
            }

            loginFrom == "WishListFragment" -> {
                startActivity(
                    Intent(this@LoginActivity, DashboardActivity::class.java).putExtra(
                        "from",
                        "WishList"
                    )
                )
                finishAffinity()
            }

            loginFrom == "WishListActivity" -> {
                startActivity(Intent(this@LoginActivity, WishListActivity::class.java))
            }

            loginFrom == "AccountFragment" -> {
                startActivity(
                    Intent(this@LoginActivity, DashboardActivity::class.java).putExtra(
                        "from",
                        "Account"
                    )
                )
                finishAffinity()
            }

            loginFrom == "AccountActivity" -> {
                val intent = Intent(this@LoginActivity, AccountActivity::class.java)
                startActivity(intent)
            }

            loginFrom == "MyAddress" -> {
                startActivity(Intent(this, AddressListActivity::class.java))
            }

            loginFrom == "productList" -> {
                val intent = Intent(
                    this@LoginActivity,
                    if (!AppFeatures.isBoostEnabled) ProductListActivity::class.java else BoostProductListActivity::class.java
                )
                    .putExtra("collectionHandle", productHandle)
                    .putExtra("collectionId", productIds)
                    .putExtra("title", collectionTitle)
                setResult(Activity.RESULT_OK, intent)
            }

            // Unlike the registration path, this result intent names ProductDetailActivity
            // explicitly and carries the product key.
            loginFrom == "productDetails" -> {
                setResult(
                    Activity.RESULT_OK,
                    Intent(this@LoginActivity, ProductDetailActivity::class.java)
                        .putExtra("ProductKey", productId)
                )
            }

            loginFrom == "cart" -> {
                startActivity(
                    Intent(this@LoginActivity, DashboardActivity::class.java).putExtra(
                        "from",
                        "cartFragment"
                    )
                )
                finishAffinity()
            }

            loginFrom == "cartActivity" -> {
                setResult(
                    Activity.RESULT_OK, Intent(
                        this@LoginActivity, ShoppingCartActivity::class.java
                    )
                        .putExtra("abandonedCart", isAbandonedCart)
                )
                finish()
            }

            loginFrom == "CheckoutActivity" || loginFrom == "LimeSpotProductList" -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            loginFrom == "AddAddressActivity" -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            else -> {
                // Deep-link extras are forwarded when login was optional or required; with any
                // other loginOption, including null, a plain dashboard opens.
                val intent: Intent = if (loginOption == "optional" || loginOption == "required") {
                    Intent(this@LoginActivity, DashboardActivity::class.java)
                        .putExtra("abandonedCart", isAbandonedCart)
                        .putExtra("ProductKey", productKey)
                        .putExtra("collectionHandle", collectionHandle)
                        .putExtra("collectionId", productIds)
                        .putExtra("title", collectionTitle)
                        .putExtra("pageHandle", pageHandle)
                        .putExtra("cart", cart)
                } else {
                    Intent(this@LoginActivity, DashboardActivity::class.java)
                }
                startActivity(intent)
                finishAffinity()
            }
        }
        // Closes this screen after every branch, including those that already started another
        // activity or set a result.
        finish()
    }

    /**
     * Connects the view model's streams to the handlers. An error response only hides the loader
     * and shows no message. The customer-fields result is observed with an empty body, so its
     * outcome never changes this screen.
     */
    private fun listenToViewModel() {
        observe(mViewModel.errorResponse) {
            loader.hide()
        }
        observe(mViewModel.loginResponse) {
            handleLoginResponse(it)
        }
        observe(mViewModel.userResponse) {
            handleUserResponse(it)
        }
        observe(mViewModel.registerResponse) {
            handleRegisterResponse(it)
        }
        observe(mViewModel.customerFieldLoginResponse) { }
    }

    @SuppressLint("HardwareIds")
    private fun getCustomerToken(): SendCustomerTokenRequestBody {
        val deviceId = Settings.Secure.getString(
            this@LoginActivity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val customerToken = SendCustomerTokenRequestBody()
        customerToken.deviceId = deviceId
        customerToken.customerId = Utils.convertBase64toID(preference.getUserId())!!
        customerToken.token = preference.getFcmToken()
        return customerToken
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListeners() {

        // Cursor Color Changer
        Utils.setCursorColor(etEmailLogin, Color.parseColor("#333333"))
        Utils.setCursorColor(etPasswordLogin, Color.parseColor("#333333"))
        tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab 0 shows the login panel and tab 1 the register panel; exactly one is
                    // visible after any selection.
                    when (tab?.position) {
                        0 -> {
                            isLogin = true
                            mainLayoutLogin.beVisible()
                            mainLayoutRegister.beGone()
                        }

                        1 -> {
                            isLogin = false
                            mainLayoutLogin.beGone()
                            mainLayoutRegister.beVisible()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }
        )

        // Checks run in order, and the first failure sets the message, so only one problem is
        // reported per tap. For example, "a@b" is non-empty but fails Patterns.EMAIL_ADDRESS,
        // which needs a dotted domain, and the error reads "Please enter valid" plus the localised
        // email label.
        btnSignIn.setOnClickListener {
            var message: String? = null
            when {
                etEmailLogin.text.toString().trim().isEmpty() -> {
                    message = "Please enter " + mLanguage?.email
                }

                // The pattern is matched against the untrimmed text, so an address with a trailing
                // space is rejected here.
                !Patterns.EMAIL_ADDRESS.matcher(etEmailLogin.text.toString()).matches() -> {
                    message = "Please enter valid " + mLanguage?.email
                }

                etPasswordLogin.text.toString().trim().isEmpty() -> {
                    message = "Please enter " + mLanguage?.password
                }

                // Reached only when every field passes; with a connection the loader appears and
                // the request starts, and without one the no-internet text becomes the message.
                Utils.checkConnection(this) -> {
                    loader.show()
                    signInUser()
                }

                else -> message = mLanguage?.noInternetConnection
            }
            // The success path leaves message null, so a Snackbar appears only for a validation or
            // connectivity problem.
            if (!message.isNullOrEmpty())
                Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
        // Same ordered validation for registration: first name, last name, email presence and
        // format, password, then connectivity.
        btnRegister.setOnClickListener {
            var message: String? = null
            when {
                etFirstNameRegister.text.toString().trim().isEmpty() -> {
                    message = "Please enter " + mLanguage?.firstName
                }

                etLastNameRegister.text.toString().trim().isEmpty() -> {
                    message = "Please enter " + mLanguage?.lastName
                }

                etEmailRegister.text.toString().trim().isEmpty() -> {
                    message = "Please enter " + mLanguage?.email
                }

                !Patterns.EMAIL_ADDRESS.matcher(etEmailRegister.text.toString())
                    .matches() -> {
                    message = "Please enter valid " + mLanguage?.email
                }

                etPasswordRegister.text.toString().trim().isEmpty() -> {
                    message = "Please enter " + mLanguage?.password
                }

                Utils.checkConnection(this) -> {
                    loader.show()
                    registerUser()
                }

                else -> message = mLanguage?.noInternetConnection
            }
            if (!message.isNullOrEmpty())
                Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
        tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
    }

    /**
     * Signs the newly registered customer into the customer-fields service, using a token header
     * built from AppFeatures.customerFieldsKey. The response is observed but ignored in
     * listenToViewModel.
     */
    private fun signInCustomerFieldUser() {
        val request: CustomerFieldLoginRequestBody = customerFiledRequestBody()
        val apiService =
            RestClient(this, "https://customr.heliumdev.com/").apiService
        mViewModel.doCustomerFieldLogin(apiService, "Token token=${AppFeatures.customerFieldsKey}", request)
    }

    /**
     * Builds the request from the register panel's trimmed name and email, with quote and birthday
     * always blank.
     */
    private fun customerFiledRequestBody(): CustomerFieldLoginRequestBody {
        val customerBody = CustomerFieldLoginRequestBody()
        val customerFiledUser = CustomerFieldUser()
        customerFiledUser.firstName = etFirstNameRegister.text.toString().trim()
        customerFiledUser.lastName = etLastNameRegister.text.toString().trim()
        customerFiledUser.email = etEmailRegister.text.toString().trim()
        customerFiledUser.quote = ""
        customerFiledUser.birthday = ""
        customerBody.customer = customerFiledUser
        return customerBody
    }
    // endregion

    companion object {
        @JvmStatic
        fun onTokenFailure(e: Exception) {
            print(e.printStackTrace())
        }
    }
}
