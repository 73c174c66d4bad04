/*
 * Shows the account tab of the dashboard: a menu of account entries, a logout button and a
 * horizontal strip of recently viewed products. onViewCreated sets things up in order:
 * initComponent builds the admin REST service and reads the wishlist flags, initViews styles the
 * logout button, setUpAdapter builds the menu, and then the database list and the view-model
 * LiveData are observed. A menu tap goes through onAccountItemSelect, which opens another screen,
 * sends the user to login with a "loginFrom" extra, or starts a request that shows mLoader; each
 * handle* method hides mLoader first. One fragment object is kept in the companion, created by
 * newInstance and cleared by killInstance or onDestroy.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.clearUser
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentAccountBinding
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.AccountViewModel
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderEmailSearchActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class AccountFragment : Fragment() {

    /**
     * Koin resolves this lazily on first use, so requireActivity() runs then and the fragment must
     * be attached at that point.
     */
    private val mLoader: ProgressUtil by inject {
        parametersOf(requireActivity())
    }
    private val mViewModel: AccountViewModel by viewModel()
    /**
     * Both values are read from BaseApplication when this object is constructed, so a later
     * reassignment there is not seen by this fragment.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var mAppButton: AppButton? = BaseApplication.appButton

    private val orderTrackerViewModel: OrderTrackerViewModel by viewModel()
    /**
     * Holds the dialog built by the latest OrderTracker tap; a new one replaces it on each tap.
     */
    private var orderTrackDialog: OrderTrackerDialog? = null
    /**
     * Email typed into the last order tracker dialog; handleEmailOrderSearchResponse passes it on
     * to OrderEmailSearchActivity.
     */
    private var email: String = ""

    /**
     * Stays null until initComponent finds an app domain; callSubscriptionsApi dereferences it
     * with !!.
     */
    private var adminService: RestInterface? = null
    /**
     * Both flags stay false unless the wishlist feature is on and advanced wishlist settings
     * exist; they choose the screen in the WishList branch.
     */
    private var hasMultipleWishList: Boolean = false
    private var isGuestEnabled: Boolean = false

    private var mAdapter: RecentlyViewedProductsAdapter? = null

    private val database: RecentlyViewedProductsContract by inject()

    private lateinit var binding: FragmentAccountBinding
    private var dashboardActivity: DashboardActivity? = null
    private lateinit var accountAdapter: MyAccountAdapter

    private val preferences: SharedPreferences by inject()

    /**
     * Only the first section's data is used, as display options for the recently viewed strip.
     */
    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage
    /**
     * The same list object is handed to the adapter; onListObserved clears and refills it in
     * place.
     */
    private var productsList: ArrayList<RecentlyViewed> = arrayListOf()


    // Instance
    companion object {
        // Holds the single fragment that newInstance hands out.
        @SuppressLint("StaticFieldLeak")
        private var instance: AccountFragment? = null

        // After this, the next newInstance call builds a new fragment.
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        // Forwards to the member onListObserved of the given fragment; @JvmStatic lets Java call
        // it as a static method.
        @JvmStatic
        fun onListObserved(fragment: AccountFragment, list: List<RecentlyViewed>?) = fragment.onListObserved(list)

        // Returns the same AccountFragment on every call until the cached one is cleared.
        fun newInstance(): AccountFragment {
            if (instance == null) {
                instance = AccountFragment()
            }
            return instance!!
        }
    }

    /**
     * Profile, Order, WishList and Address are always added in that order; Subscriptions then
     * OrderTracker are appended when their features are on, so with both on the menu has six
     * entries and Subscriptions comes before OrderTracker.
     */
    private fun createAccountData(): ArrayList<MyAccount> {
        val myAccountList = arrayListOf<MyAccount>(
            MyAccount.Profile,
            MyAccount.Order,
            MyAccount.WishList,
            MyAccount.Address,
        )

        if (AppFeatures.isRechargeEnable()) {
            myAccountList.add(MyAccount.Subscriptions)
        }
        if (AppFeatures.isOSTEnabled()) {
            myAccountList.add(MyAccount.OrderTracker)
        }

        return myAccountList
    }


    // API Calls
    private fun getRecentlyViewedProducts() {
        // The observer is bound to the view's lifecycle and is removed when the view is
        // destroyed. Reversing before distinctBy keeps the last stored row per productId: stored
        // [A, B, C, A] gives [A, C, B].
        database.getRecentlyViewedViewedProducts(BaseApplication.STORE_NAME!!)
            .observe(viewLifecycleOwner) { onListObserved(it) }
    }

    /**
     * A null list throws at list!!. productsList is refilled even when the host is not a
     * DashboardActivity, but the visibility change and adapter rebuild then never run because
     * dashboardActivity stays null.
     */
    fun onListObserved(list: List<RecentlyViewed>?) {
        productsList.clear()
        // Newest first, one entry per product
        productsList.addAll(list!!.toList().reversed().distinctBy { it.productId })
        dashboardActivity?.runOnUiThread {
            if (productsList.isNotEmpty()) {
                binding.labelRecentProducts.beVisible()
                binding.listRecentlyViewedProducts.beVisible()
                // A fresh adapter is built on every non-empty update, not just notified.
                setUpRecentlyViewedProducts()
            } else {
                binding.labelRecentProducts.beGone()
                binding.listRecentlyViewedProducts.beGone()
            }
        }
    }

    /**
     * Needs adminService, a stored user id that converts from base64 and a Shopify token; any of
     * them null throws at !!. Its results are handled by the observers set up in
     * listenToViewModel.
     */
    private fun callSubscriptionsApi() {
        if (Utils.checkConnection(requireActivity())) {
            mLoader.show()
            mViewModel.getCustomerMetaFields(
                adminService!!,
                Utils.convertBase64toID(preferences.getUserId())!!,
                BaseApplication.credential?.shopifyToken!!
            )
        } else {
            // Offline, no request is made and the loader is not shown; the snackbar appears only
            // when a localized message exists.
            val constraintLayout = binding.constraintLayout
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
            }
        }
    }

    // Helping members
    private fun initComponent() {
        // A trailing slash is added to the domain to form the base URL of the admin service.
        BaseApplication.appDomain?.domain?.let {
            val domains = "${it}/"
            adminService = RestClient(requireActivity(), domains).getApiService()
        }

        // The flags are read only when the wishlist feature is on; otherwise the earlier values
        // stay.
        if (AppFeatures.isWishListEnabled()) {
            BaseApplication.advancedWishListStoreSettings?.general?.let {
                isGuestEnabled = it.isGuestEnabled
                hasMultipleWishList = it.hasMultipleWishList
            }
        }
    }

    /**
     * The logout text is replaced only when the language supplies one. The same colour is passed
     * twice to each helper.
     */
    private fun initViews() {
        mLanguage?.logoutButton?.let { binding.buttonLogout.text = it }

        ButtonBackgroundColorHelper.setButtonBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor,
            binding.buttonLogout
        )

        ButtonTextColorHelper.setButtonTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor,
            binding.buttonLogout
        )

        // onResume and onHiddenChanged repeat this visibility check, so the button follows the
        // login state when the tab comes back.
        if (preferences.isLoggedIn()) {
            binding.buttonLogout.beVisible()
        } else {
            binding.buttonLogout.beGone()
        }
        binding.buttonLogout.setOnClickListener { openConfirmationDialog() }
    }

    /**
     * Errors from both view models end in the same handler, so any of them hides the loader and
     * shows its message.
     */
    private fun listenToViewModel() {
        observe(this, mViewModel.errorResponse, ::handleAPIError)
        observe(this, orderTrackerViewModel.errorResponse, ::handleAPIError)
        observe(this, orderTrackerViewModel.orderDetail, ::handleOrderDetailsResponse)
        observe(this, orderTrackerViewModel.emailOrderSearch, ::handleEmailOrderSearchResponse)
        observe(
            this,
            mViewModel.customerRechargeOrdersResponse,
            ::handleCustomerRechargeOrdersResponse
        )
    }

    /**
     * Each logged-out path opens LoginActivity with a "loginFrom" value for its entry: Profile,
     * MyOrder, WishListActivity, MyAddress or AccountFragment. OrderTracker has no login check.
     */
    private fun onAccountItemSelect(item: MyAccount) {
        when (item) {
            is MyAccount.Profile -> {
                if (preferences.isLoggedIn()) {
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                } else {
                    startActivity(
                        Intent(
                            activity,
                            LoginActivity::class.java
                        ).putExtra("loginFrom", "Profile")
                    )
                }
            }

            is MyAccount.Order -> {
                if (preferences.isLoggedIn()) {
                    startActivity(Intent(requireActivity(), MyOrdersActivity::class.java))
                } else {
                    startActivity(
                        Intent(
                            activity,
                            LoginActivity::class.java
                        ).putExtra("loginFrom", "MyOrder")
                    )
                }
            }

            is MyAccount.WishList -> {
                if (preferences.isLoggedIn()) {
                    // A logged-in user with multiple wishlists gets the advanced list screen,
                    // otherwise the single list; a guest reaches the single list only when guest
                    // wishlists are enabled.
                    if (hasMultipleWishList) {
                        startActivity(Intent(requireActivity(), AdvancedWishListsActivity::class.java))
                    } else {
                        startActivity(Intent(requireActivity(), WishListActivity::class.java))
                    }
                } else if (isGuestEnabled) {
                    startActivity(Intent(requireActivity(), WishListActivity::class.java))
                } else {
                    startActivity(
                        Intent(
                            activity,
                            LoginActivity::class.java
                        ).putExtra("loginFrom", "WishListActivity")
                    )
                }
            }

            is MyAccount.Address -> {
                if (preferences.isLoggedIn()) {
                    startActivity(Intent(requireActivity(), AddressListActivity::class.java))
                } else startActivity(Intent(activity, LoginActivity::class.java).putExtra("loginFrom", "MyAddress"))
            }

            is MyAccount.Subscriptions -> {
                if (preferences.isLoggedIn()) {
                    callSubscriptionsApi()
                } else startActivity(
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    ).putExtra("loginFrom", "AccountFragment")
                )
            }

            is MyAccount.OrderTracker -> {
                // Without a configured required input, the tap does nothing.
                if (BaseApplication.orderUi?.requiredInput == null) return
                orderTrackDialog = null
                // The callback gives two strings; the first is kept in email. Both filled calls
                // getOrderByEmail with the second value before the first, email only calls
                // getEmailOrders with "1" and "20", the second only calls getOrderDetails, and
                // both empty starts nothing and shows no loader. Each path builds a new client
                // against ORDER_URL and needs the OST key, throwing at !! if it is null.
                orderTrackDialog = OrderTrackerDialog(requireActivity()) { first, second ->
                    email = first
                    if (first.isNotEmpty() && second.isNotEmpty()) {
                        mLoader.show()
                        orderTrackerViewModel.getOrderByEmail(
                            RestClient(
                                requireContext(),
                                resources.getString(R.string.ORDER_URL)
                            ).getApiService(),
                            BaseApplication.integration?.ordersAndShipping?.ost?.key!!,
                            second,
                            first
                        )
                    } else if (first.isNotEmpty()) {
                        mLoader.show()
                        orderTrackerViewModel.getEmailOrders(
                            RestClient(
                                requireActivity(),
                                resources.getString(R.string.ORDER_URL)
                            ).getApiService(),
                            BaseApplication.integration?.ordersAndShipping?.ost?.key!!,
                            first,
                            "1",
                            "20"
                        )
                    } else if (second.isNotEmpty()) {
                        mLoader.show()
                        orderTrackerViewModel.getOrderDetails(
                            RestClient(
                                requireContext(),
                                resources.getString(R.string.ORDER_URL)
                            ).getApiService(),
                            BaseApplication.integration?.ordersAndShipping?.ost?.key!!,
                            second
                        )
                    }
                }
                // The dialog was just assigned above, so the !! holds here.
                orderTrackDialog!!.openDialog()
            }
            else -> print("Do nothing")
        }
    }

    /**
     * Builds a cancellable confirmation dialog from dialog_confirmation, with texts from mLanguage
     * and the title tinted with the button background colour.
     */
    private fun openConfirmationDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        val view = inflater.inflate(R.layout.dialog_confirmation, null)

        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setCancelable(true)
        val confirmationDialog = alertDialogBuilder.create()

        val labelTitle = view.findViewById<TextView>(R.id.label_title)
        val labelDescription = view.findViewById<TextView>(R.id.label_description)
        val buttonCancel = view.findViewById<MaterialButton>(R.id.button_cancel)
        val buttonLogout = view.findViewById<MaterialButton>(R.id.button_logout)

        // A null bgColor throws at !!, and Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse.
        labelTitle.setTextColor(Color.parseColor(mAppButton?.bgColor!!))

        labelTitle.text = mLanguage?.logoutConfirmationHeading
        labelDescription.text = mLanguage?.logoutConfirmationDescription

        buttonLogout.text = mLanguage?.logoutConfirmationPositiveButton
        buttonCancel.text = mLanguage?.logoutConfirmationNegativeButton

        buttonCancel.setOnClickListener { confirmationDialog.cancel() }
        // The stored user is cleared first, then onResume is called directly so the logout button
        // hides at once.
        buttonLogout.setOnClickListener {
            preferences.clearUser()
            confirmationDialog.cancel()
            onResume()
            // bool stays null unless generalSetting.item is a LinkedTreeMap. Any exception while reading
            // loginOption is only printed, and the user then stays on this screen.
            var bool: String? = null
            try {
                BaseApplication.generalSetting?.let {
                    it.item?.let { it1 ->
                        if (it1 is LinkedTreeMap<*, *>) {
                            val gson = Gson()
                            // The item is held as a generic map, so it is written to a JSON tree
                            // and read back as GeneralSettingsItem to reach loginOption.
                            bool = gson.fromJson(gson.toJsonTree(it1), GeneralSettingsItem::class.java).loginOption
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only the exact value "required" forces the login screen; finishAffinity then closes
            // this activity and those below it in the task, so back cannot return here. Any other
            // value leaves the user here as a guest.
            if (bool == "required") {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                requireActivity().finishAffinity()
            }
        }

        confirmationDialog.show()
    }

    private fun setUpRecentlyViewedProducts() {
        // collectionSetting must be non-null, or the !! throws; an empty list falls back to a
        // default AppSectionData.
        val data = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        binding.listRecentlyViewedProducts.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mAdapter = RecentlyViewedProductsAdapter(
            requireContext(),
            productsList,
            data,
            data.showComparePrice,
            data.showVendor
        ) {
            // A tap opens the product screen with the product's id under "ProductKey".
            startActivity(
                Intent(requireContext(), ProductDetailActivity::class.java)
                    .putExtra("ProductKey", it.productId)
            )
        }
        binding.listRecentlyViewedProducts.adapter = mAdapter!!
    }


    /**
     * With the wishlist feature off, the WishList entry is filtered out, so six entries become
     * five.
     */
    private fun setUpAdapter() {
        val subList = arrayListOf<MyAccount>()

        if (!AppFeatures.isWishListEnabled()) {
            subList.addAll(createAccountData().filter {
                it != MyAccount.WishList
            })
        } else subList.addAll(createAccountData())

        accountAdapter = MyAccountAdapter(requireActivity(), subList, ::onAccountItemSelect)
        binding.listAccount.layoutManager = LinearLayoutManager(requireActivity())
        binding.listAccount.adapter = accountAdapter
    }

    // Handle response
    private fun handleAPIError(error: Throwable?) {
        // The loader is hidden even for a null error, which then returns with nothing shown.
        mLoader.hide()
        error ?: return
        val constraintLayout = binding.constraintLayout
        val message = error.localizedMessage
        if (!message.isNullOrEmpty()) {
            // The snackbar appears only when the error has a non-empty localized message.
            SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
        }
    }

    /**
     * A null response or empty order list shows the configured HTML error or the fallback text;
     * otherwise the whole response and the typed email go to OrderEmailSearchActivity.
     */
    private fun handleEmailOrderSearchResponse(response: OrderEmailSearchResponse?) {
        mLoader.hide()
        if (response?.orders.isNullOrEmpty()) {
            val message = BaseApplication.orderUi?.errorMessage ?: "Requested order could not be tracked"
            Snackbar.make(
                binding.root,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(message),
                Snackbar.LENGTH_LONG
            ).show()
        } else {
            startActivity(
                Intent(
                    requireActivity(),
                    OrderEmailSearchActivity::class.java
                ).putExtra("emailSearch", response).putExtra("email", email)
            )
        }
    }

    /**
     * Three outcomes: no error and an order opens OrderTrackerActivity with the order id and full
     * response; no error and no order shows the message on root; a non-empty error shows it on
     * constraintLayout.
     */
    private fun handleOrderDetailsResponse(response: OrderDetail?) {
        mLoader.hide()
        if (response?.error.isNullOrEmpty()) {
            if (response?.order != null) {
                startActivity(
                    Intent(
                        requireActivity(),
                        OrderTrackerActivity::class.java
                    ).putExtra("orderId", response.order!!.id).putExtra("orderDetail", response)
                )
            } else {
                val message = BaseApplication.orderUi?.errorMessage ?: "Requested order could not be tracked"
                Snackbar.make(
                    binding.root,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                    else Html.fromHtml(message),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        } else {
            val message = BaseApplication.orderUi?.errorMessage ?: "Requested order could not be tracked"
            Snackbar.make(
                binding.constraintLayout,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(message),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun handleCustomerRechargeOrdersResponse(response: MetaFieldsResponse?) {
        mLoader.hide()
        // Only metafields with key "customer_string" in namespace "subscriptions" count, and only
        // the first match is used.
        val result = response?.fields?.filter {
            it.key == "customer_string" && it.namespace == "subscriptions"
        }
        if (!result.isNullOrEmpty()) {
            val value = result[0].value
            value?.let { id ->
                BaseApplication.appDomain?.domain?.let { base ->
                    val url = "$base/tools/recurring/customer/$id/account"
                    // When the URL fails this check, or there is no match, value or domain,
                    // nothing is opened and no message is shown.
                    if (Utils.isValidUrl(url)) {
                        startActivity(
                            Intent(
                                requireContext(),
                                WebViewActivity::class.java
                            ).putExtra("webUrl", url)
                        )
                    }
                }
            }
        }
    }

    // Override members

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any method using it before this point throws.
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initComponent runs first so adminService and the wishlist flags are set before any menu
        // tap can use them.
        initComponent()
        initViews()
        setUpAdapter()

        getRecentlyViewedProducts()
        listenToViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // dashboardActivity is set only when the host is a DashboardActivity; onListObserved
        // updates its views through it.
        if (context is DashboardActivity) {
            dashboardActivity = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Also called directly after logout, so the button follows the cleared login state.
        if (preferences.isLoggedIn()) {
            binding.buttonLogout.beVisible()
        } else binding.buttonLogout.beGone()
    }

    /**
     * Hiding and showing a fragment does not trigger onResume, so the login check is repeated when
     * the tab becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (preferences.isLoggedIn()) {
                binding.buttonLogout.beVisible()
            } else binding.buttonLogout.beGone()
        }
    }

    override fun onDestroy() {
        // Clearing the cached fragment makes the next newInstance build a new one.
        if (instance != null) {
            instance = null
        }
        super.onDestroy()
    }
}
