/*
 * Shows the signed-in customer's wish lists from a remote wish-list service in a RecyclerView and
 * handles deleting, subscribing to, sharing and creating them. onViewCreated sets things up in
 * order: the service client, the connectivity watcher and guest sync, the adapter, and then the
 * WishListViewModel observers. Each user action shows the blocking loader and calls the view
 * model. The matching handle…Response method then hides the loaders, shows any server message and
 * fetches the lists again. wishLists is the single list the adapter renders, and it is refilled in
 * place. The companion object keeps one shared fragment.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentWishListBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeleteAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscribeToWishList
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListsAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AdvancedWishListsFragment : Fragment() {
    private lateinit var adapter: AdvancedWishListsAdapter
    private lateinit var advancedWishListService: RestInterface
    private lateinit var binding: FragmentWishListBinding
    /**
     * Read once when the fragment is constructed, so later changes to BaseApplication's settings
     * are not seen here.
     */
    private val wishListLanguage: AdvancedWishListStoreLanguageSettings? =
        BaseApplication.advancedWishListStoreSettings?.language
    /**
     * Resolved lazily with requireActivity(), so the first use must come after the fragment is
     * attached.
     */
    private val mLoader by inject<ProgressUtil> { parametersOf(requireActivity()) }
    private val mViewModel by viewModel<WishListViewModel>()
    /**
     * Set only in onAttach when the host is a DashboardActivity; while it is null,
     * openCreateWishListDialog does nothing.
     */
    private var activity: DashboardActivity? = null
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private val preference: SharedPreferences by inject()
    /**
     * Like wishListLanguage, this is captured at construction, but it is a var and is never
     * reassigned here.
     */
    private var wishlistSetting: AdvancedWishListStoreSettings? = BaseApplication.advancedWishListStoreSettings
    /**
     * The adapter receives this same list object, so it is only mutated in place and then followed
     * by notifyDataSetChanged.
     */
    private var wishLists: ArrayList<AdvancedWishListModel> = arrayListOf()

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AdvancedWishListsFragment? = null

        // Drops the held fragment so that the next newInstance call builds a new one.
        fun killInstance() {
            instance?.let {
                instance = null
            }
        }

        // Returns the same fragment on every call until killInstance clears it.
        fun newInstance(): AdvancedWishListsFragment {
            if (instance == null) {
                instance = AdvancedWishListsFragment()
            }
            return instance!!
        }
    }

    /**
     * Hides both the spinner and the placeholder so that only the no-internet view shows; the text
     * falls back when the store language has no message.
     */
    private fun callNoInternetView() {
        binding.viewNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.viewNoInternet.mainLayout.beVisible()
    }

    /**
     * Sends the stored guest UUID together with the customer id; the answer arrives in
     * handleSyncWishListResponse. The inline bar is hidden because the blocking loader covers this
     * call.
     */
    private fun callSyncProductsAPI() {
        binding.progressBar.beGone()
        mLoader.show()
        val request = AdvancedWishListSyncProducts()
        request.customerId = Utils.convertBase64toID(preference.getUserId())
        request.shop = BaseApplication.DEV_URL
        request.uuid = preference.getWishListGuestUUID()
        mViewModel.syncProductsOfWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
    }

    /**
     * The bar shown here is hidden by handleWishListsResponse or, on failure, by handleAPIError
     * through hideLoaders.
     */
    private fun getAllWishLists() {
        binding.progressBar.beVisible()
        mViewModel.getListOfWishLists(
            advancedWishListService,
            AppFeatures.advancedWishListKey,
            Utils.convertBase64toID(preference.getUserId()),
            BaseApplication.DEV_URL
        )
    }

    /**
     * A null error or one with an empty message only clears the loaders, with no snackbar.
     */
    internal fun handleAPIError(e: Throwable?) {
        hideLoaders()
        if (e != null) {
            if (!e.localizedMessage.isNullOrEmpty()) {
                SnackbarHelper.showSnackbar(binding.constraintLayout, e.localizedMessage, 0, "make(this, message, length)")
            }
        }
    }

    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        if (!response?.message.isNullOrEmpty()) {
            AddressSnackbarHelper.showSnackbar(binding.root, response?.message.toString(), 0, "make(this, message, length)")
        }
        // Calling onResume here triggers its getAllWishLists, so the new list appears.
        onResume()
    }

    internal fun handleDeleteWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        if (!response?.message.isNullOrEmpty()) {
            AddressSnackbarHelper.showSnackbar(binding.root, response?.message.toString(), 0, "make(this, message, length)")
        }
        // Refetches directly so that the deleted list disappears from wishLists.
        getAllWishLists()
    }

    internal fun handleSubscribeToWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        if (!response?.message.isNullOrEmpty()) {
            AddressSnackbarHelper.showSnackbar(binding.root, response?.message.toString(), 0, "make(this, message, length)")
        }
        onResume()
    }

    internal fun handleSyncWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        // Cleared whatever the response holds, so launchListingAPI will not sync these guest
        // products again.
        preference.setWishListGuestUUID(null)
        if (!response?.message.isNullOrEmpty()) {
            AddressSnackbarHelper.showSnackbar(binding.root, response?.message.toString(), 0, "make(this, message, length)")
        }
        // The lists are fetched again so that the synced guest products are counted.
        getAllWishLists()
    }

    /**
     * After a non-null response the list holds the server's wish lists followed by one blank
     * AdvancedWishListModel, so its size is always the response size plus one. A null
     * response leaves the previous contents and adapter untouched.
     */
    internal fun handleWishListsResponse(response: ArrayList<AdvancedWishListModel>?) {
        hideLoaders()
        binding.progressBar.beGone()
        if (response != null) {
            wishLists.clear()
            wishLists.addAll(response)
            wishLists.add(AdvancedWishListModel())
            adapter.notifyDataSetChanged()
        }
    }

    private fun hideLoaders() {
        mLoader.hide()
        binding.progressBar.beGone()
    }

    /**
     * Must run before any request because advancedWishListService is lateinit and every API call
     * uses it.
     */
    private fun initComponents() {
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        advancedWishListService = RestClient(requireActivity(), resources.getString(R.string.advancedWishListURL)).apiService
    }

    private fun launchListingAPI() {
        // The receiver fetches only while the list is empty. Connected with 0 lists loads them;
        // disconnected with 0 lists shows the no-internet view; with lists already shown, either
        // state leaves the screen as it is.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(activity!!, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(isConnected: Boolean?) {
                when (isConnected!! && wishLists.size == 0) {
                    true -> {
                        binding.viewNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        getAllWishLists()
                    }
                    else -> {
                        if (!isConnected && wishLists.size > 0) {
                        } else {
                            if (!isConnected && wishLists.size == 0) {
                                callNoInternetView()
                            }
                        }
                    }
                }
            }
        })

        // A stored guest UUID means products saved as a guest still need syncing. Offline, only a
        // snackbar appears, and no retry is scheduled from here.
        if (preference.getWishListGuestUUID() != null) {
            if (Utils.checkConnection(requireActivity())) {
                callSyncProductsAPI()
            } else {
                val message = mLanguage?.noInternetConnection
                if (!message.isNullOrEmpty()) {
                    AddressSnackbarHelper.showSnackbar(binding.root, message, 0, "make(this, message, length)")
                }
            }
        }
    }

    /**
     * Runs after setupAdapter, so handleWishListsResponse always finds the lateinit adapter
     * initialized.
     */
    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, ::handleAPIError)
        observe(mViewModel.wishListsResponse, ::handleWishListsResponse)
        observe(mViewModel.deleteWishListResponse, ::handleDeleteWishListResponse)
        observe(mViewModel.syncWishListResponse, ::handleSyncWishListResponse)
        observe(mViewModel.createWishListResponse, ::handleCreateWishListResponse)
        observe(mViewModel.subscribeResponse, ::handleSubscribeToWishListResponse)
    }

    /**
     * Reuses the shared confirmation layout, in which the button_logout view serves as the delete
     * confirmation.
     */
    private fun openConfirmationDialog(advancedWishListModel: AdvancedWishListModel) {
        val inflater = LayoutInflater.from(requireActivity())
        val view = inflater.inflate(R.layout.dialog_confirmation, null)
        val alertDialog = AlertDialog.Builder(requireActivity()).run {
            setView(view)
            setCancelable(true)
            create()
        }
        alertDialog.run {
            val labelTitle: TextView = view.findViewById(R.id.label_title)
            val labelDescription: TextView = view.findViewById(R.id.label_description)
            val btnCancel: MaterialButton = view.findViewById(R.id.button_cancel)
            val btnLogout: MaterialButton = view.findViewById(R.id.button_logout)
            btnLogout.setBackgroundColor(Color.parseColor(wishlistSetting?.style?.themeColor ?: "#000000"))
            btnLogout.setTextColor(Color.parseColor(wishlistSetting?.style?.buttonTextColor ?: "#FFFFFF"))
            // With settings present, a missing radius becomes dpToPx(5f); with no settings at all,
            // the raw value 5 is used without dp conversion.
            btnLogout.cornerRadius = if (wishlistSetting != null) {
                requireActivity().dpToPx(wishlistSetting?.style?.buttonBorderRadius?.toFloat() ?: 5.0f)
            } else {
                5
            }
            // The layout's own description text is kept unless the store supplies a non-empty one.
            BaseApplication.advancedWishListStoreSettings?.language?.title?.deleteWishList?.let {
                if (it.isNotEmpty()) {
                    labelDescription.text = it
                }
            }
            labelTitle.text = BaseApplication.language?.alertTitle ?: "Warning"
            btnLogout.text = wishListLanguage?.button?.deleteYes ?: "Yes"
            btnCancel.text = wishListLanguage?.button?.deleteNo ?: "Cancel"
            btnCancel.setOnClickListener {
                alertDialog.cancel()
            }
            btnLogout.setOnClickListener {
                // The dialog closes before the connectivity check, so when offline the user only
                // sees the snackbar and must open it again.
                alertDialog.cancel()
                if (Utils.checkConnection(requireActivity())) {
                    mLoader.show()
                    val request = DeleteAWishList()
                    request.customerId = Utils.convertBase64toID(preference.getUserId())
                    request.wishListId = advancedWishListModel.id
                    request.shop = BaseApplication.DEV_URL
                    mViewModel.deleteAWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
                } else {
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        AddressSnackbarHelper.showSnackbar(binding.root, message, 0, "make(this, message, length)")
                    }
                }
            }
        }
        alertDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        if (activity != null) {
            val mActivity = activity as DashboardActivity
            // The callback is attached right after show; a request the dialog produces goes to
            // createAWishList, and the result reaches handleCreateWishListResponse.
            if (mActivity.supportFragmentManager != null) {
                val dialog = CreateWishListDialog.newInstance()
                dialog.show(mActivity.supportFragmentManager, "TAG")
                dialog.setCallback(object : WishListCallback {
                    override fun displayMessage(msg: String) {
                    }

                    override fun onCreate(createAWishList: CreateAWishList) {
                        mLoader.show()
                        mViewModel.createAWishList(advancedWishListService, AppFeatures.advancedWishListKey, createAWishList)
                    }
                })
            }
        }
    }

    /**
     * Reuses the create-wish-list layout; its name field collects the subscriber's email. Each
     * store text replaces the layout default only when it is non-empty.
     */
    private fun openSubscriptionDialog(advancedWishListModel: AdvancedWishListModel) {
        val inflater = LayoutInflater.from(requireActivity())
        val view = inflater.inflate(R.layout.dialog_create_wish_list, null)
        val alertDialog = AlertDialog.Builder(requireActivity()).run {
            setView(view)
            setCancelable(true)
            create()
        }
        alertDialog.run {
            val btnCancel: MaterialButton = view.findViewById(R.id.button_cancel)
            val btnYes: MaterialButton = view.findViewById(R.id.button_yes)
            val labelWishListName: TextInputLayout = view.findViewById(R.id.label_wish_list_name)
            val etWishListName: HulkEditText = view.findViewById(R.id.et_wish_list_name)
            val tvDescription: TextView = view.findViewById(R.id.tv_desc)
            val tvTitle: TextView = view.findViewById(R.id.tv_title)
            val language = BaseApplication.advancedWishListStoreSettings?.language
            language?.popup?.title?.let {
                if (it.isNotEmpty()) {
                    tvTitle.text = it
                }
            }
            language?.popup?.subscribeMessage?.let {
                if (it.isNotEmpty()) {
                    tvDescription.text = it
                }
            }
            language?.subscribe?.buttonText?.let {
                if (it.isNotEmpty()) {
                    btnYes.text = it
                }
            }
            language?.subscribe?.inputFieldText?.let {
                if (it.isNotEmpty()) {
                    labelWishListName.hint = it
                }
            }
            btnCancel.text = mLanguage?.cancelButton ?: "Cancel"
            btnYes.setBackgroundColor(Color.parseColor(wishlistSetting?.style?.themeColor ?: "#000000"))
            btnYes.setTextColor(Color.parseColor(wishlistSetting?.style?.buttonTextColor ?: "#FFFFFF"))
            // Same radius rule as in the delete dialog: dp-converted when settings exist,
            // otherwise a raw 5.
            btnYes.cornerRadius = if (wishlistSetting != null) {
                requireActivity().dpToPx(wishlistSetting?.style?.buttonBorderRadius?.toFloat() ?: 5.0f)
            } else {
                5
            }
            btnCancel.setOnClickListener {
                alertDialog.cancel()
            }
            btnYes.setOnClickListener {
                onSubscriptionSubmitClick(etWishListName, alertDialog, advancedWishListModel, it)
            }
        }
        alertDialog.show()
    }

    /**
     * Checks run in order: blank, then email format, then connectivity. Only when all three pass
     * is the dialog closed and a request sent, so a failed check keeps the typed text. For
     * example, "   " trims to empty and stops at the first check. The pattern is matched against
     * the untrimmed text, so surrounding spaces fail the format check.
     */
    fun onSubscriptionSubmitClick(etWishListName: HulkEditText, alertDialog: AlertDialog, advancedWishListModel: AdvancedWishListModel, it: View) {
        if (etWishListName.text.toString().trim() == "") {
            Utils.hideKeyBoard(requireActivity(), it)
            SnackbarHelper.showSnackbar(binding.constraintLayout, "Please enter your ${mLanguage?.email ?: "email"}", 0, "make(this, message, length)")
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(etWishListName.text.toString()).matches()) {
            Utils.hideKeyBoard(requireActivity(), it)
            SnackbarHelper.showSnackbar(binding.constraintLayout, "Please enter valid ${mLanguage?.email}", 0, "make(this, message, length)")
            return
        }
        if (Utils.checkConnection(requireActivity())) {
            alertDialog.cancel()
            mLoader.show()
            val request = SubscribeToWishList()
            request.wishListId = advancedWishListModel.id
            request.customerId = Utils.convertBase64toID(preference.getUserId())
            request.email = etWishListName.text.toString()
            request.shop = BaseApplication.DEV_URL
            // The model's current subscription state chooses the call: a subscribed list is
            // unsubscribed and any other is subscribed.
            if (advancedWishListModel.isSubscribed) {
                mViewModel.unsubscribeToWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
            } else {
                mViewModel.subscribeToWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
            }
        } else {
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                AddressSnackbarHelper.showSnackbar(binding.root, message, 0, "make(this, message, length)")
            }
        }
    }

    /**
     * The adapter callbacks, in order, open the list in WishListActivity, confirm a delete, open
     * the subscription dialog, share the list, and open the create dialog.
     */
    private fun setupAdapter() {
        adapter = AdvancedWishListsAdapter(
            requireActivity(), wishLists, {
                startActivity(Intent(requireActivity(), WishListActivity::class.java).putExtra("advancedWishList", it))
            }, {
                openConfirmationDialog(it)
            }, {
                openSubscriptionDialog(it)
            }, {
                // Builds a share link from the store host and the list's uniqueIdentifier and
                // hands it to any app that accepts plain text.
                val link = "https://${BaseApplication.DEV_URL}/apps/advanced-wishlist/share?listID=${it.uniqueIdentifier}"
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/*"
                intent.putExtra(Intent.EXTRA_TEXT, link)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // An exception from startActivity, for example when no app can take the share
                // intent, is caught and printed so that the screen stays open.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                openCreateWishListDialog()
            }
        )
        binding.rvWishList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvWishList.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardActivity) {
            activity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWishListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Showing the fragment again through a hide/show transaction does not resume it, so onResume
     * is called by hand to refresh the lists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        }
    }

    /**
     * Refetches every time the fragment resumes, which also covers the first display after
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        getAllWishLists()
    }

    /**
     * The order matters: the service must exist before launchListingAPI may call the API, and the
     * observers come last so that their handlers find the adapter ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        launchListingAPI()
        setupAdapter()
        listenToViewModel()
    }
}
