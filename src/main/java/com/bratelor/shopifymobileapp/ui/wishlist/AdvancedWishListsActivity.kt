/*
 * Shows the customer's wishlists in a RecyclerView and lets the user open, delete, subscribe to,
 * share and create lists through a remote wishlist service. onCreate builds the RestInterface,
 * toolbar, connectivity listener, adapter and LiveData observers in that order. Each user action
 * calls a WishListViewModel method with the service and AppFeatures.advancedWishListKey, and the
 * matching handle…Response method hides the loaders, shows the server message and reloads the
 * listing. The wishLists array is handed to the adapter by reference, and each filled response
 * ends it with an empty AdvancedWishListModel that serves as the "Add Wishlist" row. A guest UUID
 * kept in preferences is synced into the customer account and cleared once the sync succeeds.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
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
import com.bratelor.shopifymobileapp.databinding.ActivityAdvancedWishListsBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeleteAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscribeToWishList
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListsAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AdvancedWishListsActivity : AppCompatActivity() {

    //region Global Variables
    private val mLoader: ProgressUtil by inject {
        parametersOf(this)
    }

    /**
     * Source of the stored user id and the guest wishlist UUID, both read through the commons
     * extensions.
     */
    private val preferences: SharedPreferences by inject()

    /**
     * Assigned first thing in onCreate; every view access below depends on it, and touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAdvancedWishListsBinding

    /**
     * Built in initComponents, which must run before launchListingAPI because the guest sync call
     * needs it.
     */
    private lateinit var advancedWishListService: RestInterface

    private val mViewModel: WishListViewModel by viewModel()

    /**
     * Created in setupAdapter; the response handlers call notifyDataSetChanged on it, so observers
     * are registered only after it exists.
     */
    private lateinit var adapter: AdvancedWishListsAdapter

    // Languages
    private val mLanguage = BaseApplication.language
    /**
     * Both settings values are read once when the activity is constructed, so later changes to
     * BaseApplication settings are not seen by this instance.
     */
    private val wishlistLanguage = BaseApplication.advancedWishListStoreSettings?.language
    private val wishlistSetting = BaseApplication.advancedWishListStoreSettings

    // List
    private val wishLists = arrayListOf<AdvancedWishListModel>()
    //endregion

    //region Inits

    private fun callNoInternetView() {
        // Shown only when there is no connection and no rows, so the placeholder and inline
        // progress bar are hidden to leave just this message.
        binding.layoutNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\nPlease check your internet settings."

        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun callSyncProductsAPI() {
        // The sync uses the modal loader instead of the inline progress bar, so the inline one is
        // hidden first.
        binding.progressBar.beGone()
        mLoader.show()

        val requestRequest = AdvancedWishListSyncProducts().apply {
            // The customer id, shop and guest UUID together tell the service which guest list to
            // move into which account; the result arrives in handleSyncWishListResponse.
            customerId = Utils.convertBase64toID(preferences.getUserId())
            shop = BaseApplication.DEV_URL

            uuid = preferences.getWishListGuestUUID()
        }

        return mViewModel.syncProductsOfWishList(
            advancedWishListService,
            AppFeatures.advancedWishListKey,
            requestRequest
        )
    }

    private fun getAllWishLists() {
        // The inline bar stays up until a list or error response reaches hideLoaders; the list
        // result comes back through wishListsResponse.
        binding.progressBar.beVisible()

        return mViewModel.getListOfWishLists(
            advancedWishListService,
            AppFeatures.advancedWishListKey,
            Utils.convertBase64toID(preferences.getUserId()),
            BaseApplication.DEV_URL
        )
    }

    //endregion

    //region Handlers

    private fun hideLoaders() {
        mLoader.hide()
        binding.progressBar.beGone()
    }

    private fun handleAPIError(throwable: Throwable?) {
        // Clears both loaders whatever call failed; the current rows are left as they are and
        // nothing is reloaded, and the guest UUID is not cleared here, so a failed sync is tried
        // again on the next launch.
        hideLoaders()
        binding.progressBar.beGone()
        val message = throwable?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }

        if (wishLists.isEmpty()) {
            return
        }
    }

    /**
     * Reloads by calling onResume directly, which runs super.onResume and then getAllWishLists.
     */
    private fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        val message = response?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }

        // Re-hit the get listing API
        onResume()
    }

    /**
     * Reloads with getAllWishLists so the deleted list drops out of the rows.
     */
    private fun handleDeleteWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()

        val message = response?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }

        // Re-hit the get listing API
        getAllWishLists()
    }

    private fun handleSubscribeToWishlistResponse(response: AdvancedWishListResponse?) {
        hideLoaders()

        val message = response?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }

        // Re-hit the get listing API
        onResume()
    }

    private fun handleSyncWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()

        // Cleared as soon as the sync succeeds, so the next launchListingAPI does not sync the
        // same guest list again.
        preferences.setWishListGuestUUID(null)

        val message = response?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }

        // Re-hit the get listing API
        getAllWishLists()
    }

    /**
     * Example: a response with lists A and B becomes [A, B, empty model], giving three rows, the
     * last of which is the "Add Wishlist" entry.
     */
    private fun handleWishListsResponse(response: ArrayList<AdvancedWishListModel>?) {
        hideLoaders()

        // A null response leaves the current rows and adapter untouched, so previously loaded
        // lists stay visible. An empty response leaves only the "Add Wishlist" entry.
        if (response != null && response.isEmpty()) {
            wishLists.clear()
            wishLists.add(AdvancedWishListModel())
            adapter.notifyDataSetChanged()
        }
        if (!response.isNullOrEmpty()) {
            wishLists.clear()

            // Adding Wish Lists to the Display List
            wishLists.addAll(response)

            // For adding an Extra empty model
            // for displaying the "Add Wishlist" on the next position
            wishLists.add(AdvancedWishListModel())

            adapter.notifyDataSetChanged()
        }
    }

    //endregion

    //region Functions

    private fun initComponents() {
        // The base URL comes from the advancedWishListURL string resource, and every ViewModel
        // call in this screen goes through this one service.
        advancedWishListService = RestClient(
            this,
            resources.getString(R.string.advancedWishListURL)
        ).apiService
    }

    private fun launchListingAPI() {
        // The receiver is tied to this activity and unregistered automatically; each connectivity
        // change is judged against whether any rows are loaded.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(isNetworkAvailable: Boolean?) {
                // Online with no rows loads the listing; online with rows leaves them alone;
                // offline with no rows shows the no-internet view; offline with rows changes
                // nothing, so loaded lists stay visible.
                if (isNetworkAvailable!! && wishLists.size == 0) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getAllWishLists()
                } else if (isNetworkAvailable && wishLists.size > 0) {
                    // Do Nothing.
                } else if (!isNetworkAvailable && wishLists.size == 0) {
                    callNoInternetView()
                }
            }
        })

        // If there is an Active Guest Wishlist stored in the UUID,
        // that needs to be synced to the customer Account
        if (preferences.getWishListGuestUUID() != null) {
            // When offline the sync is skipped and the UUID is kept, so it is tried again the next
            // time the activity is created.
            if (!Utils.checkConnection(this)) {
                val message = mLanguage?.noInternetConnection
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                }
                return
            } else {
                callSyncProductsAPI()
            }
        } else {
            // Do Nothing
        }
    }

    private fun listenToViewModel() {
        // Each ViewModel stream feeds one handler; every success handler ends by reloading the
        // listing, while the error handler does not.
        observe(mViewModel.errorResponse, ::handleAPIError)
        observe(mViewModel.wishListsResponse, ::handleWishListsResponse)
        observe(mViewModel.syncWishListResponse, ::handleSyncWishListResponse)
        observe(mViewModel.deleteWishListResponse, ::handleDeleteWishListResponse)
        observe(mViewModel.createWishListResponse, ::handleCreateWishListResponse)
        observe(mViewModel.subscribeResponse, ::handleSubscribeToWishlistResponse)
    }

    private fun openConfirmationDialog(advancedWishListModel: AdvancedWishListModel) {
        val layoutInflaterAndroid = LayoutInflater.from(this)
        // Reuses the shared confirmation layout, so its button_logout view acts here as the
        // delete-confirm button.
        val inflate = layoutInflaterAndroid.inflate(R.layout.dialog_confirmation, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(inflate)

        builder.setCancelable(true)
        val simpleAlert = builder.create()

        val labelTitle = inflate.findViewById<View>(R.id.label_title) as TextView
        val labelDescription = inflate.findViewById<View>(R.id.label_description) as TextView
        val buttonCancel = inflate.findViewById<View>(R.id.button_cancel) as MaterialButton
        val buttonLogout = inflate.findViewById<View>(R.id.button_logout) as MaterialButton

        labelTitle.text = BaseApplication.language?.alertTitle ?: "Warning"

        // Text for the message
        val msg = BaseApplication.advancedWishListStoreSettings?.language?.title?.deleteWishList
        // An empty or missing setting keeps the description text that the layout already holds.
        if (msg != null && msg != "") {
            labelDescription.text = msg
        }

        buttonLogout.text = wishlistLanguage?.button?.deleteYes ?: "Yes"
        // Colors come from the wishlist style settings, with black and white as defaults;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        buttonLogout.setBackgroundColor(
            Color.parseColor(wishlistSetting?.style?.themeColor ?: "#000000")
        )
        buttonLogout.setTextColor(
            Color.parseColor(wishlistSetting?.style?.buttonTextColor ?: "#FFFFFF")
        )

        // Setting the Corner Radius
        val borderRadius = if (wishlistSetting == null) {
            5
        } else {
            dpToPx(this, wishlistSetting.style?.buttonBorderRadius?.toFloat() ?: 5f)
        }
        buttonLogout.setCornerRadius(borderRadius)

        buttonCancel.text = wishlistLanguage?.button?.deleteNo ?: "Cancel"

        buttonCancel.setOnClickListener { simpleAlert.cancel() }
        // The dialog closes before the connectivity check, so when offline the user sees only the
        // snackbar and must reopen the dialog to try again.
        buttonLogout.setOnClickListener {
            simpleAlert.cancel()
            if (Utils.checkConnection(this)) {
                mLoader.show()
                // The request names the list by its id together with the customer id and shop; the
                // result arrives in handleDeleteWishListResponse.
                val deleteRequest = DeleteAWishList().apply {
                    customerId = Utils.convertBase64toID(preferences.getUserId())
                    wishListId = advancedWishListModel.id
                    shop = BaseApplication.DEV_URL
                }
                mViewModel.deleteAWishList(
                    advancedWishListService,
                    AppFeatures.advancedWishListKey,
                    deleteRequest
                )
            } else {
                val message = mLanguage?.noInternetConnection
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }

        simpleAlert.show()
    }

    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        val createWishListDialog = CreateWishListDialog.newInstance()
        // The callback is attached after show(); the fragment transaction is committed
        // asynchronously, so it is in place before the user can submit.
        createWishListDialog.show(supportFragmentManager, "TAG")
        createWishListDialog.setCallback(
            object : WishListCallback {
                // Messages from the dialog are ignored; feedback comes only from
                // handleCreateWishListResponse or handleAPIError.
                override fun displayMessage(message: String) {
                    // Do Nothing.
                }

                override fun onCreate(wishList: CreateAWishList) {
                    // Show Loader
                    mLoader.show()

                    // The CreateAWishList body comes already built from the dialog and is sent
                    // unchanged.
                    mViewModel.createAWishList(
                        advancedWishListService,
                        AppFeatures.advancedWishListKey,
                        wishList
                    )
                }
            }
        )
    }

    private fun openSubscriptionDialog(model: AdvancedWishListModel) {
        val layoutInflaterAndroid = LayoutInflater.from(this)
        // Reuses the create-list layout, with its name field serving as the email input.
        val inflate = layoutInflaterAndroid.inflate(R.layout.dialog_create_wish_list, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(inflate)

        builder.setCancelable(true)
        val simpleAlert = builder.create()

        val buttonCancel = inflate.findViewById<View>(R.id.button_cancel) as MaterialButton
        val buttonYes = inflate.findViewById<View>(R.id.button_yes) as MaterialButton
        val labelWishListName = inflate.findViewById<View>(R.id.label_wish_list_name) as TextInputLayout
        val etEmail = inflate.findViewById<View>(R.id.et_wish_list_name) as HulkEditText
        val tvDesc = inflate.findViewById<TextView>(R.id.tv_desc)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)

        buttonYes.setBackgroundColor(
            Color.parseColor(wishlistSetting?.style?.themeColor ?: "#000000")
        )
        buttonYes.setTextColor(Color.parseColor(wishlistSetting?.style?.buttonTextColor ?: "#FFFFFF"))

        // Setting the Corner Radius
        val borderRadius = if (wishlistSetting == null) {
            5
        } else {
            dpToPx(this, wishlistSetting.style?.buttonBorderRadius?.toFloat() ?: 5f)
        }
        buttonYes.setCornerRadius(borderRadius)

        // Text for the title
        val title = wishlistLanguage?.popup?.title
        // Each text override is applied only when it is non-empty; otherwise the text from the
        // layout stays.
        if (title != null && title != "") {
            tvTitle.text = title
        }

        val desc = wishlistLanguage?.popup?.subscribeMessage
        if (desc != null && desc != "") {
            tvDesc.text = desc
        }

        val btnText = wishlistLanguage?.subscribe?.buttonText
        if (btnText != null && btnText != "") {
            buttonYes.text = btnText
        }

        val text = wishlistLanguage?.subscribe?.inputFieldText
        if (text != null && text != "") {
            labelWishListName.hint = text
        }

        buttonCancel.text = mLanguage?.cancelButton ?: "Cancel"
        buttonCancel.setOnClickListener { simpleAlert.cancel() }
        // The clicked view is passed on so that onSubscribeClick can hide the keyboard from it.
        buttonYes.setOnClickListener { view ->
            onSubscribeClick(etEmail, simpleAlert, model, view)
        }

        simpleAlert.show()
    }

    fun onSubscribeClick(etEmail: HulkEditText, simpleAlert: AlertDialog, model: AdvancedWishListModel, view: View) {
        // Checks run in order: blank input, then email format, then connectivity. On a validation
        // failure the dialog stays open so the user can correct the address.
        if (etEmail.text.toString().trim() == "") {
            Utils.hideKeyBoard(this, view)
            val message = "Please enter your " + (mLanguage?.email ?: "email")
            if (message.isNotEmpty()) {
                // Validation messages go to mainLayout, while network messages below go to the
                // root view.
                Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
            }
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString()).matches()) {
            Utils.hideKeyBoard(this, view)
            val message = "Please enter valid " + mLanguage?.email
            if (message.isNotEmpty()) {
                Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
            }
            return
        }
        // The dialog is closed only once the request is actually about to be sent.
        if (Utils.checkConnection(this)) {
            simpleAlert.cancel()
            mLoader.show()
            val subscribeRequest = SubscribeToWishList().apply {
                wishListId = model.id
                customerId = Utils.convertBase64toID(preferences.getUserId())
                email = etEmail.text.toString()
                shop = BaseApplication.DEV_URL
            }
            // The same request body serves both calls; the list's current isSubscribed flag
            // decides whether this click subscribes or unsubscribes.
            if (model.isSubscribed) {
                mViewModel.unsubscribeToWishList(
                    advancedWishListService,
                    AppFeatures.advancedWishListKey,
                    subscribeRequest
                )
            } else {
                mViewModel.subscribeToWishList(
                    advancedWishListService,
                    AppFeatures.advancedWishListKey,
                    subscribeRequest
                )
            }
        } else {
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        // The action bar title is hidden because a custom TextView in the toolbar shows the title.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }

        // Updating Status Bar Color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Setting the Toolbar
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.text = wishlistLanguage?.wishList?.title ?: "Wishlist"

        // Setting Toolbar Icons
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)

        // The left toolbar image acts as the back button.
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    private fun setupAdapter() {
        // The five lambdas are passed by position (open, delete, subscribe, share, create);
        // swapping them changes which action a row triggers.
        adapter = AdvancedWishListsAdapter(
            this,
            wishLists,
            {
                // Opens the list's detail screen, passing the whole model under the
                // "advancedWishList" extra.
                startActivity(
                    Intent(this, WishListActivity::class.java)
                        .putExtra("advancedWishList", it)
                )
            },
            {
                openConfirmationDialog(it)
            },
            {
                openSubscriptionDialog(it)
            },
            {
                // The share link is built from the shop domain and the list's uniqueIdentifier,
                // which is sent as listID.
                val url =
                    "https://" + BaseApplication.DEV_URL + "/apps/advanced-wishlist/share?listID=${it.uniqueIdentifier}"
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/*"
                    putExtra(Intent.EXTRA_TEXT, url)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // If no app can take the ACTION_SEND intent, startActivity throws; the exception
                // is only printed, so the share tap then does nothing.
                try {
                    startActivity(sendIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {
                openCreateWishListDialog()
            }
        )
        binding.rvWishLists.layoutManager =
            LinearLayoutManager(this)
        binding.rvWishLists.adapter = adapter
    }

    //endregion

    //region Base Functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: binding before any view work, the service before launchListingAPI's
        // sync, and the adapter before the observers whose handlers notify it.
        binding = ActivityAdvancedWishListsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponents()
        setToolbar()
        launchListingAPI()
        setupAdapter()
        listenToViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the listing each time the screen comes to the front, including the first start
        // and the manual calls from the create and subscribe handlers.
        getAllWishLists()
    }

    //endregion
}
