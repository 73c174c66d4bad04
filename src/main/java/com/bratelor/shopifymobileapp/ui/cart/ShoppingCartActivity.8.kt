package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlotsResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Activity responsible for displaying the shopping cart details and handling checkout functionality.
 *
 * 1. Manages the cart UI:
 *    - Calculates totals and applicable discounts, and shows formatted prices.
 *
 * 2. Handles API responses:
 *    - Cart details with discounts, log base slots and draft order status.
 *
 * 3. Provides log base operations:
 *    - Process and categorizes slots into pickup and delivery types.
 *    - Configure the radio bar for slots for both the delivery and pickup options
 */
class ShoppingCartActivity : BaseActivity() {

    lateinit var binding: ActivityShoppingCartBinding

    /** List of products in the cart */
    var cartProductList: ArrayList<CartModel> = ArrayList()
    private var totalDiscount = 0.0
    private var finalPayablePrice = 0.0

    /** Flags to manage cart state */
    private var isAbandonedCart = false
    private var isAnyItemWithVD = false
    private var isLogBaseDateEnabled = false
    private var isSeparateSettingsEnabled = false
    private var isAdditionalDetailsEnabled = false
    private var isAdditionalDetailsRequired = false

    /** List of slots from the API response */
    var logBaseSlots: ArrayList<LogBaseSlots>? = null
    private var slotOptional: String? = null

    /** Separate lists of pickup and delivery slots */
    var pickupSlots: ArrayList<LogBaseSlots> = ArrayList()
    var deliverySlots: ArrayList<LogBaseSlots> = ArrayList()

    /** Options for delivery methods */
    private var deliveryTypeOptions = ArrayList<LogBaseDeliveryOptionsMenu>()
    private var cart = arrayListOf<AppSection>()

    /** Firebase analytics for tracking user interactions */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Handles the API response for fetching cart details.
     *
     * @param response The response containing cart details, including discounts and items.
     * Updates the UI and cart data based on the received discount information.
     */
    fun handleGetCartDetailsResponse(response: GetCartDetailsResponse?) {
        // The loader is hidden before the null check, so it is dismissed even when the response is
        // null.
        mLoader.hide()
        response?.let {
            isAnyItemWithVD = it.discounts?.cart?.items?.isNotEmpty() ?: false
            // The snackbar appears only for the error code "1".
            if (it.discounts?.discountError != null && it.discounts?.discountError == "1") {
                val msg = "Discount code does not match"
                if (msg.isNotEmpty()) Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
            }
            it.discounts?.cart?.items?.let { items ->
                items.forEachIndexed { _, item ->
                    cartProductList.filter {
                        // A cart row takes the discount data only when its mainId equals the item
                        // key and the last "/" segment of its decoded proVariantId equals the item
                        // variantId. Rows with no match keep their earlier values.
                        it.mainId.toString() == item.key && it.proVariantId?.decode()
                            ?.split("/")?.lastOrNull() == item.variantId
                    }.forEach {
                        it.discountMessage = item.discountMessage
                        it.discountedLinePriceFormat = item.discountedLinePriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                        it.originalLinePrice = item.originalLinePrice?.replace(",", "")?.toDouble() ?: 0.0
                        it.originalLinePriceFormat = item.originalLinePriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                        it.originalPriceFormat = item.originalFriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                        it.discountedPriceFormat = item.discountedPriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                    }
                }
                // The cart is rebuilt only when the response carries discount items.
                setUpCartData()
            }
            // The discount rows start hidden and are shown again only when totalDiscount > 0.
            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()
            it.discounts?.originalPriceTotal?.let {
                // An empty total counts as 0.0 and leaves the total labels unchanged.
                val originalPriceTotal = if (it.isNotEmpty()) {
                    val price = it.replace(",", "").toDouble()
                    binding.tvTotal.text = BaseApplication.getFormattedPrice(it)
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(it)
                    price
                } else 0.0
                // The discount is reset on each response so repeated calls do not add up. For
                // example, an original total of "1,200.00", a discounted total of "1,000.00" and
                // withDiscount "50" give 50 + 200 = 250, so 950 is shown as payable.
                totalDiscount = 0.0
                totalDiscount += response.discounts?.withDiscount?.replace(",", "")?.toDouble() ?: 0.0
                val discountedPriceTotal = response.discounts?.discountedPriceTotal
                // This compares the raw strings. Different formatting of the same amount only adds
                // a zero difference.
                if (discountedPriceTotal != null && it != discountedPriceTotal)
                    totalDiscount += (originalPriceTotal) - discountedPriceTotal.replace(",", "").toDouble()


                if (totalDiscount > 0) {
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice((originalPriceTotal - totalDiscount).toString())
                    binding.tvDiscount.text = BaseApplication.getFormattedPrice(totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    // finalPayablePrice is updated only when a discount applies. Otherwise it
                    // keeps its previous value, which starts at 0.0 and is later sent with the
                    // purchase event.
                    finalPayablePrice = originalPriceTotal - totalDiscount
                }
            }
            // When discounts is null, the visibility of layoutDiscount is left as it was.
            it.discounts?.let { discounts ->
                if (discounts.discountShow) {
                    binding.layoutDiscount.beVisible()
                } else {
                    binding.layoutDiscount.beGone()
                }
            }
        }
    }

    /**
     * Handles the LogBase API response.
     *
     * @param response The response containing setup details and available slots for log base.
     *                 Dynamically populates available delivery and pickup options based on settings.
     */
    fun handleLogBaseResponse(response: LogBaseSlotsResponse?) {
        mLoader.hide()
        response?.let {
            binding.logBaseLayout.beVisible()

            // Clear any existing delivery options
            deliveryTypeOptions.clear()

            // Extract and store the setup options for pickup and delivery
            isSeparateSettingsEnabled = response.setup?.isSeparateSettingsEnabled ?: false
            isAdditionalDetailsEnabled = response.setup?.isAdditionalDetailsEnabled ?: false
            isAdditionalDetailsRequired = response.setup?.isAdditionalDetailsRequired ?: false
            // A missing value becomes "", which matches neither "yes" nor "no". That case adds no
            // options in any branch.
            slotOptional = response.setup?.slotOptional ?: ""
            logBaseSlots = response.slots
            // The slots are split only when separate settings are on and there are slots.
            // Otherwise pickupSlots and deliverySlots keep what an earlier response left in them.
            logBaseSlots?.let { data ->
                if (data.isNotEmpty() && isSeparateSettingsEnabled) {
                    // Group slots into pickup and delivery categories
                    pickupSlots = data.filter { it.type == "pickup" }.toArrayList()
                    deliverySlots = data.filter { it.type == "delivery" }.toArrayList()
                    isLogBaseDateEnabled = true
                }
            }
            // Handle cases based on separate settings, and pickup/delivery options
            if (!isSeparateSettingsEnabled && slotOptional == "no") {
                // No additional setup required
                print("Nothing to add")
            } else if (!isSeparateSettingsEnabled && slotOptional == "yes") {
                // Add default options
                deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery)
                // The order of the adds sets the order of the radio buttons.
                deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
            } else if (!isSeparateSettingsEnabled || slotOptional != "yes") {
                if (isSeparateSettingsEnabled && slotOptional == "no") {
                    // Add delivery or pickup options based on available slots
                    if (!deliverySlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)
                    if (!pickupSlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                }
            } else {
                // Add both delivery and pickup options
                if (!deliverySlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)
                if (!pickupSlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
            }
            // This runs even when no option was added.
            setUpLogBaseRadioBar() // Set up the radio button bar for delivery options
        }
    }

    /**
     * Handles the order status response from the API.
     *
     * @param response The response containing the draft order status.
     * Processes completed orders by triggering analytics, sending data to APIs,
     * and clearing the cart in the local database.
     */
    fun handleOrderStatusResponse(response: DraftOrderStatusResponse?) {
        mLoader.hide()
        response?.let {
            // Handle the case when the order is marked as completed
            if (it.draftOrder?.status == "completed") {
                callSaleProductApi()

                // If it's an abandoned cart, call the abandoned cart conversion API
                if (isAbandonedCart) {
                    callAbandonedCartConversionAPI()
                }
                runOnUiThread {
                    callRemoveAbandonedCartProductAPI()

                    // ThankYouActivity receives the extra "status" = "Success".
                    startActivity(Intent(this, ThankYouActivity::class.java).putExtra("status","Success"))
                    // Log analytics data for purchase
                    GoogleAnalyticsManager.logAnalyticsPurchaseEvent(
                        firebaseAnalytics,
                        cartProductList,
                        finalPayablePrice,
                        0.0,
                        0.0, 0.0
                    )
                    }
                // Clear the cart from the local database on a background thread
                GlobalScope.launch {
                    // This runs on GlobalScope, so it is not tied to this activity and may finish
                    // after ThankYouActivity has started. The in-memory cartProductList is not
                    // cleared.
                    database.deleteAll()
                }
            }
        }
    }
}
