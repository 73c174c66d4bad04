package com.bratelor.shopifymobileapp.ui.profile

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProfileBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import org.koin.android.ext.android.inject

/**
 * The logged-in customer's name and email, as saved at login.
 */
class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    private val preferences: SharedPreferences by inject()
    private var mLanguage: AppLanguage? = BaseApplication.language

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        setUpProfile()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        supportActionBar?.let {
            ActionBarColorHelper.setActionBarColor(-1, it)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()

        binding.textViewToolBarTitle.text = MyAccount.Profile.title
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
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
