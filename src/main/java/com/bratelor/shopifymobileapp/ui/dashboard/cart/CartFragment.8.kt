package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlotsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("UNREACHABLE_CODE")
class CartFragment : Fragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: FragmentCartBinding
    private var activity: DashboardActivity? = null
    private lateinit var couponCode: String
    private var mAppButton: AppButton? = null
    private var cartProductList: ArrayList<CartModel> = ArrayList()
    private lateinit var mCouponsAdapter: CouponsAdapter
    private lateinit var adminService: RestInterface
    private var finalPayablePrice: Double =
        0.0
    private lateinit var rechargeService: RestInterface
    private var isAdditionalDetailsEnabled = false
    private var isAdditionalDetailsRequired = false
    private var slotOptional: String = ""
    private var isSeparateSettingsEnabled = false
    private var logBaseSlots: ArrayList<LogBaseSlots>? = null
    private var isLogBaseDateEnabled = false
    private var pickupSlots: ArrayList<LogBaseSlots> = ArrayList()
    private var deliverySlots: ArrayList<LogBaseSlots> = ArrayList()

    private var couponCodeTitle: String? = null
    private lateinit var mQuantityAdapter: QuantityOptionsAdapter
    private lateinit var userAccount: String
    private lateinit var deviceId: String
    private var deliveryTypeOptions: ArrayList<LogBaseDeliveryOptionsMenu> = ArrayList()

    private fun handleLogBaseResponse(response: LogBaseSlotsResponse?) {
        // The loader is hidden even when the response is null.
        mLoader?.hide()
        response?.let {
            binding.logBaseLayout.beVisible()
            // Cleared first so a repeated response rebuilds the menu instead of stacking duplicate
            // options.
            deliveryTypeOptions.clear()
            val setting = it.setup
            isSeparateSettingsEnabled = setting?.isSeparateSettingsEnabled ?: false
            isAdditionalDetailsEnabled = setting?.isAdditionalDetailsEnabled ?: false
            isAdditionalDetailsRequired = setting?.isAdditionalDetailsRequired ?: false
            val logBaseSetting = it.setup
            // A missing value becomes "", which matches none of the branches below, so no delivery
            // options are added.
            slotOptional = logBaseSetting?.slotOptional ?: ""
            logBaseSlots = it.slots
            // Slots are split only when the list has entries and separate settings are on. Entries
            // whose type is neither "pickup" nor "delivery" land in neither list.
            if ((logBaseSlots == null || logBaseSlots?.isEmpty() == true).not() && isSeparateSettingsEnabled) {
                pickupSlots = logBaseSlots!!.filter { slots ->
                    slots.type == "pickup"
                }.toArrayList()
                deliverySlots = logBaseSlots!!.filter { slots ->
                    slots.type == "delivery"
                }.toArrayList()
                isLogBaseDateEnabled = true
            }
            when {
                (isSeparateSettingsEnabled.not() && slotOptional == "no") -> System.out.print("Nothing to add")
                (isSeparateSettingsEnabled.not() && slotOptional == "yes") -> {
                    // Without separate settings, "yes" offers a combined pickup/local option plus
                    // standard shipping. "no" adds nothing, so the radio bar is built from an
                    // empty list.
                    deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery)
                    deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
                }
                (isSeparateSettingsEnabled && slotOptional == "yes") -> {
                    // With separate settings, each option appears only if its slot list has
                    // entries. Standard shipping is added only when slots are optional ("yes").
                    if (!deliverySlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)
                    if (!pickupSlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                    deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
                }
                (isSeparateSettingsEnabled && slotOptional == "no") -> {
                    if (!deliverySlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)

                    if (!pickupSlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                }
            }
            setUpLogBaseRadioBar()

        }
    }

    private fun handleOrderStatusResponse(response: DraftOrderStatusResponse?) {
        mLoader?.hide()
        response?.let { orderStatusResponse ->
            orderStatusResponse.draftOrder?.let {
                val status = it.status
                status?.let { s ->
                    if (s == "completed") {
                        // Called on the current thread. The removal call, navigation and analytics
                        // below are posted to the UI thread.
                        callSaleProductApi()
                        activity?.runOnUiThread {
                            callRemoveAbandonedCartProductAPI()
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    ThankYouActivity::class.java
                                ).putExtra("status", "Success")
                            )
                            // The purchase is logged with finalPayablePrice and zero for the three
                            // remaining amounts.
                            GoogleAnalyticsManager.logAnalyticsPurchaseEvent(
                                firebaseAnalytics,
                                cartProductList,
                                finalPayablePrice,
                                0.0,
                                0.0,
                                0.0
                            )
                        }
                        // The order is done, so the local cart is cleared
                        GlobalScope.launch {
                            database.deleteAll()
                        }
                    }
                }
            }
        }
    }

    private fun handleRechargeCheckoutResponse(model: CheckoutModel?) {
        mLoader?.hide()
        model?.let {
            val rechargeToken = it.checkout?.token
            rechargeToken?.let { token ->
                BaseApplication.appDomain?.domain?.let {
                    val domain = it
                    val rechargeTokenUrl = "https://checkout.rechargeapps.com/r/checkout/" +
                            token + "?myshopify_domain=" + domain.replace("https://", "")
                    startActivity(
                        Intent(
                            getActivity(),
                            WebViewActivity::class.java
                        ).putExtra("webUrl", rechargeTokenUrl)
                            .putExtra("title", "Checkout")
                    )
                }
            }
        }
    }

    private fun handleRechargeResponse(model: RechargeResponseModel?) {
        mLoader?.hide()
        model?.let {
            // The thank-you screen opens only when both the completion time and the external
            // checkout id are present.
            if (it.checkout?.completedAt != null && it.checkout?.externalCheckoutId != null) {
                startActivity(
                    Intent(
                        requireActivity(),
                        ThankYouActivity::class.java
                    ).putExtra("status", "Success")
                )
            }
        }
    }

    private lateinit var mQuantityOptionsMenu: ArrayList<String>

    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        deviceId = Settings.Secure.getString(
            getActivity()?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Assigned only when a domain is set. Because the field is lateinit, using it without a
        // domain throws UninitializedPropertyAccessException.
        BaseApplication.appDomain?.domain?.let { domain ->
            adminService =
                RestClient(requireActivity(), domain + "/").apiService
        }
        var accountStatus = ""
        // The settings item arrives either as a single object (a LinkedTreeMap) or as a list, so
        // it goes back through a Gson tree to become typed. The discount title is read only in the
        // single-object form.
        BaseApplication.generalSetting?.let {
            var localItem = it.item
            localItem?.let { generalItem ->
                val obj = Gson().toJsonTree(generalItem)
                if (generalItem is LinkedTreeMap<*, *>) {
                    val item = Gson().fromJson(obj, GeneralSettingsItem::class.java)
                    item?.userAccount?.let { userAccount ->
                        accountStatus = userAccount.userAccount
                    }
                    item.discount_code?.let { discount ->
                        couponCodeTitle = discount.title
                    }
                }
                if (generalItem is ArrayList<*>) {
                    if (generalItem.isNotEmpty()) {
                        val itemsListType = object :
                            TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                        var generalSettingItems =
                            obj.fromJson<ArrayList<GeneralSettingsItem>>(itemsListType)
                        // In the list form, only the first entry with slug "user_account" sets the
                        // account status.
                        val userAccountItems = generalSettingItems.filter { settingItem ->
                            settingItem.slug == "user_account"
                        }
                        if (userAccountItems.isNotEmpty()) {
                            userAccountItems[0].userAccount?.let { userAccount ->
                                accountStatus = userAccount.userAccount
                            }
                        }
                    }
                }
            }
        }

        // Any unknown or missing status falls back to "optional".
        userAccount = when (accountStatus) {
            "disabled" -> "disabled"
            "optional" -> "optional"
            "required" -> "required"
            else -> "optional"
        }
        // The Recharge API uses a fixed base URL that does not depend on the shop domain.
        rechargeService = RestClient(
            requireActivity(),
            "https://api.rechargeapps.com/"
        ).apiService
    }

    private fun initFontsSizeColor() {
        mAppButton?.let {
            it.bgColor?.let { bgUrl ->
                with(binding) {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse. It accepts "#RRGGBB", "#AARRGGBB" and a few color names.
                    btnCheckout.setBackgroundColor(android.graphics.Color.parseColor(bgUrl))
                    btnApplyDiscount.setBackgroundColor(android.graphics.Color.parseColor(bgUrl))
                }
            }
        }
        mAppButton?.let {
            it.textColor?.let { textColor ->
                with(binding) {
                    btnCheckout.setTextColor(android.graphics.Color.parseColor(textColor))
                    btnApplyDiscount.setTextColor(android.graphics.Color.parseColor(textColor))
                }
            }
        }
    }

}
