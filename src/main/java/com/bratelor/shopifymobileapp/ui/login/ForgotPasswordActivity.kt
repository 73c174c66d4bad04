/*
 * Sets up the reset screen in onCreate in a fixed order: the toolbar, then the views, then the
 * observers on LoginViewModel. Submit validates the trimmed email, shows the loader and sends a
 * GraphQL body from GraphQLQuery.resetPassword through mViewModel.forgotPassword, with the
 * storefront access token. The result comes back on two observed streams: a response goes to
 * handleForgotPasswordResponse and a Throwable goes to handleAPIError, and both handlers hide the
 * loader. Language strings and button colors come from BaseApplication, with English fallbacks.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityForgotPasswordBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.ForgotPasswordResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Sends the shop's password reset email (customerRecover) to the address typed in.
 */
class ForgotPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Koin builds the loader with this activity as its parameter.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: LoginViewModel by viewModel()
    /**
     * Read once when the activity is created, so later changes to BaseApplication's values don't
     * reach this screen.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var mAppButton: AppButton? = BaseApplication.appButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        initViews()
        listenToViewModel()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The back arrow is the custom imageLeftMenu below, not the action bar's home-as-up
        // button.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        supportActionBar?.let {
            ActionBarColorHelper.setActionBarColor(Color.WHITE, it)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.ivToolbarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.ivToolbarImage.beGone()

        binding.ivToolbarTitle.text = mLanguage?.forgotPassword ?: "Forgot password"
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        // Goes through the companion's onViewClicked, which calls onBackPressed.
        binding.imageLeftMenu.setOnClickListener { onViewClicked(this, it) }
    }

    private fun initViews() {
        val image = BaseApplication.header?.logo?.src
        if (image != null) {
            Glide.with(this).asDrawable().load(image).into(binding.ivLogo)
        } else {
            // Invisible rather than gone, so the logo keeps its space and the views below don't
            // shift.
            binding.ivLogo.beInVisible()
        }
        binding.tvSuggestion.text = "Enter your email and we will send you a link to reset your password."
        binding.tvSuggestion.setTextFontSizeColor(this, BaseApplication.appBodyFont)
        binding.labelEmail.hint = mLanguage?.email ?: "Email"
        binding.btnSubmit.text = "Submit"
        mAppButton?.bgColor?.let {
            ButtonBackgroundColorHelper.setButtonBackgroundColor(it, it, binding.btnSubmit)
        }
        mAppButton?.textColor?.let {
            ButtonTextColorHelper.setButtonTextColor(it, it, binding.btnSubmit)
        }
        Utils.setCursorColor(binding.etEmail, Color.parseColor("#333333"))
        binding.btnSubmit.setOnClickListener { onSubmitClick(this, it) }
    }

    /**
     * The first check that fails gives the message; the request goes out only for a valid email
     * with a connection.
     */
    private fun resetPassword() {
        // Trimmed, so spaces around a pasted address don't fail the pattern check.
        val email = binding.etEmail.text.toString().trim()
        // For "ab@", the first check passes and the pattern check fails, which gives "Please enter
        // valid Email" when no language is set; the connection is checked only for a well-formed
        // address.
        val message: String? = when {
            email.isEmpty() -> "Please enter " + (mLanguage?.email ?: "Email")
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> "Please enter valid " + (mLanguage?.email ?: "Email")
            !Utils.checkConnection(this) -> mLanguage?.noInternetConnection ?: "No internet connection"
            else -> null
        }
        if (message != null) {
            Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            return
        }
        // The keyboard hides and the loader shows only once the request is sure to go out; either
        // handler hides the loader again.
        hideKeyboard()
        loader.show()
        // The query text goes out as the raw body with the application/graphql media type.
        val body = GraphQLQuery.resetPassword(email).toString()
            .toRequestBody("application/graphql".toMediaTypeOrNull())
        val apiService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        mViewModel.forgotPassword(apiService, BaseApplication.credential?.storefrontAccessToken!!, body)
    }

    /**
     * The first GraphQL or user error is shown; with none, the email has been sent.
     */
    private fun handleForgotPasswordResponse(response: ForgotPasswordResponse?) {
        loader.hide()
        // GraphQL errors come first; customerUserErrors are read only when there are none.
        val error = response?.errors?.firstOrNull()?.message
            ?: response?.data?.customerRecover?.customerUserErrors?.firstOrNull()?.message
        val message = error ?: "We have sent an email with a link to reset your password."
        Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
        // The field is cleared only on success, so a rejected address stays there to be corrected.
        if (error == null) binding.etEmail.setText("")
    }

    private fun handleAPIError(e: Throwable?) {
        loader.hide()
        val message = e?.localizedMessage
        // An error without a message only hides the loader.
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun listenToViewModel() {
        observe(mViewModel.forgotPasswordResponse, ::handleForgotPasswordResponse)
        observe(mViewModel.errorResponse, ::handleAPIError)
    }

    companion object {
        @JvmStatic
        fun onViewClicked(activity: ForgotPasswordActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onSubmitClick(activity: ForgotPasswordActivity, view: View) {
            // Each tap runs the whole validation again.
            activity.resetPassword()
        }
    }
}
