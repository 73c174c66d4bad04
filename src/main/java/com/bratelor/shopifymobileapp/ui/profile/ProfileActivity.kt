/*
 * Shows the logged-in customer's first name, last name and email, keeps them in SharedPreferences
 * and lets either name be edited in a dialog. onCreate fills the screen from the saved values,
 * registers the two LoginViewModel observers and sends the customer query. sendQuery is the one
 * path for both that query and the update mutation, so both answers end in handleUserResponse or
 * handleAPIError. Each handler hides the loader and ends with setUpProfile, which reloads the text
 * views from preferences, so the screen shows what was saved rather than what was typed.
 */
package com.bratelor.shopifymobileapp.ui.profile

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.setUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.setUserLastName
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProfileBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The logged-in customer's name and email: the saved ones first, then the shop's (customer query);
 * a tapped name is changed with customerUpdate.
 */
class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    private val preferences: SharedPreferences by inject()
    /**
     * The activity itself is passed as the injection parameter of the ProgressUtil it gets.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: LoginViewModel by viewModel()
    /**
     * Read once when the activity is built; if it is null, the labels and the cancel button use
     * their English fallbacks.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        setUpProfile()
        observe(mViewModel.userResponse, ::handleUserResponse)
        observe(mViewModel.errorResponse, ::handleAPIError)
        binding.tvFirstName.setOnClickListener { editName(binding.labelFirstName, binding.tvFirstName) }
        binding.tvLastName.setOnClickListener { editName(binding.labelLastName, binding.tvLastName) }
        // The first query uses the saved access token; until it answers, the views show the values
        // saved earlier.
        sendQuery(GraphQLQuery.userInfoQuery(preferences.getAccessToken()).toString())
    }

    private fun sendQuery(query: String) {
        loader.show()
        // The query is sent as raw GraphQL text, not JSON, with the application/graphql media
        // type.
        val body = query.toRequestBody("application/graphql".toMediaTypeOrNull())
        // A new RestClient is built on every call, and the !! here and on the credential throw a
        // NullPointerException if either value is unset.
        val apiService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        mViewModel.getUserDetails(apiService, BaseApplication.credential?.storefrontAccessToken!!, body)
    }

    private fun editName(label: TextView, value: TextView) {
        val input = EditText(this)
        input.setText(value.text)
        // The dialog is titled with the row's label and starts with the current value, so Save
        // with no edit resends the same name.
        AlertDialog.Builder(this).setTitle(label.text).setView(input)
            .setNegativeButton(mLanguage?.cancelButton ?: "Cancel", null)
            .setPositiveButton("Save") { _, _ ->
                value.text = input.text.toString().trim()
                // The tapped view already holds the trimmed new text, so the mutation sends it
                // along with the other name as shown. For example, changing the last name to "Lee"
                // sends the first name unchanged and "Lee"; if the update fails, setUpProfile puts
                // the saved name back.
                sendQuery(GraphQLQuery.updateUserInformation(preferences.getAccessToken(),
                    binding.tvFirstName.text.toString(), binding.tvLastName.text.toString()).toString())
            }
            .show()
    }

    /**
     * The customer from either query is saved and shown; an error shows its message and puts the
     * saved names back.
     */
    private fun handleUserResponse(response: LoginResponse?) {
        loader.hide()
        // A top-level GraphQL error wins over the first customerUserErrors entry of the update.
        val error = response?.errors?.firstOrNull()?.message
            ?: response?.data?.customerUpdate?.customerUserErrors?.firstOrNull()?.message
        // The customer query fills data.user and the mutation fills customerUpdate.customer, so
        // this covers whichever query answered.
        val user = response?.data?.user ?: response?.data?.customerUpdate?.customer
        // Nothing is saved when there is an error, and a null field keeps its older saved value.
        if (error == null && user != null) {
            user.firstName?.let { preferences.setUserFirstName(it) }
            user.lastName?.let { preferences.setUserLastName(it) }
            user.email?.let { preferences.setUserEmail(it) }
        }
        if (error != null) Snackbar.make(binding.container, error, Snackbar.LENGTH_LONG).show()
        setUpProfile()
    }

    private fun handleAPIError(e: Throwable?) {
        loader.hide()
        val message = e?.localizedMessage
        // A null throwable or an empty message shows no snackbar, but the saved names are still
        // put back.
        if (!message.isNullOrEmpty()) Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
        setUpProfile()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        // The system title is hidden because the title is shown in textViewToolBarTitle, and the
        // custom back image stands in for the up arrow.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        supportActionBar?.let {
            ActionBarColorHelper.setActionBarColor(Color.WHITE, it)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()

        binding.textViewToolBarTitle.text = MyAccount.Profile.title
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        // Back goes through onBackPressed, unlike onToolbarCloseClick, which finishes the activity
        // directly.
        binding.imageLeftMenu.setOnClickListener { onToolbarBackClick(this, it) }
    }

    private fun setUpProfile() {
        binding.labelFirstName.text = mLanguage?.firstName ?: "First name"
        binding.labelLastName.text = mLanguage?.lastName ?: "Last name"
        binding.labelEmail.text = mLanguage?.email ?: "Email"

        binding.tvFirstName.text = preferences.getUserFirstName()
        binding.tvLastName.text = preferences.getUserLastName()
        binding.tvEmail.text = preferences.getUserEmail()
    }

    companion object {
        @JvmStatic
        fun onToolbarBackClick(activity: ProfileActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onToolbarCloseClick(activity: ProfileActivity, view: View) {
            activity.finish()
        }
    }
}
