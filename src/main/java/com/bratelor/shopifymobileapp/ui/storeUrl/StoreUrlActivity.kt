/*
 * Asks for a store name, cuts what was typed down to the bare shop handle and asks the backend,
 * through SplashViewModel, for an app token for handle.myshopify.com. When a token arrives, the
 * handle is saved as shopURL, the splash screen starts again and this screen finishes. On an
 * error, the spinner hides and a not-found message shows. The Done key and the button both lead to
 * checkStore, and a tap on the background hides the keyboard.
 */
package com.bratelor.shopifymobileapp.ui.storeUrl

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.shopURL
import com.bratelor.shopifymobileapp.databinding.ActivityStoreUrlBinding
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the shop's name when none is saved; the backend must hand out a token for it before it is kept
 * and the splash starts again.
 */
class StoreUrlActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStoreUrlBinding
    private val mViewModel: SplashViewModel by viewModel()
    private val preferences: SharedPreferences by inject()
    /**
     * Set by checkStore and read when the token arrives, so the saved handle is the one checked
     * last.
     */
    private var storeName = ""

    companion object {
        @JvmStatic
        fun onViewClicked(activity: StoreUrlActivity, view: View) {
            activity.hideKeyboard()
        }

        @JvmStatic
        fun onLiveStoreClicked(activity: StoreUrlActivity, view: View) {
            activity.checkStore()
        }

        @JvmStatic
        fun onEditorAction(activity: StoreUrlActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Other editor actions return false, so the keyboard handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            activity.checkStore()
            return true
        }

        @JvmStatic
        fun onStringObserved(activity: StoreUrlActivity, token: String) {
            // Only the handle is saved here; the token value passed in is not used.
            activity.preferences.shopURL = activity.storeName
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        }

        @JvmStatic
        fun onErrorObserved(activity: StoreUrlActivity, throwable: Throwable) {
            activity.binding.progressBar.beGone()
            activity.binding.tvError.text = activity.getString(R.string.store_not_found)
            activity.binding.tvError.beVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoreUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener { onViewClicked(this, it) }
        binding.etStoreUrl.setOnEditorActionListener { v, actionId, event -> onEditorAction(this, v, actionId, event) }
        binding.btnLiveStore.setOnClickListener { onLiveStoreClicked(this, it) }
        mViewModel.tokenResponse.observe(this) { onStringObserved(this, it) }
        mViewModel.errorResponse.observe(this) { onErrorObserved(this, it) }
    }

    private fun checkStore() {
        storeName = binding.etStoreUrl.text.toString().trim().removePrefix("https://").substringBefore(".myshopify.com")
        // Blank input sends no request and leaves the error text and spinner as they were.
        if (storeName.isEmpty()) return
        binding.tvError.beGone()
        binding.progressBar.beVisible()
        // The full domain is rebuilt from the handle, so both forms of input ask for the same
        // shop.
        mViewModel.collectAppToken(RestClient(this, getString(R.string.BASE_URL)).getApiService(), "$storeName.myshopify.com")
    }
}
