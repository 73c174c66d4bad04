/*
 * Reacts to clicks from the gift selection dialog by changing the check state stored in the
 * activity's freeGiftMotivators list, then validates those choices before handing them to the
 * activity. Toggling a gift enforces that motivator's maximumChoice right away, while add-to-cart
 * checks both the minimum and the maximum for each motivator that has at least one pick.
 * Motivators whose freeProductsAddToCart is "all", or that have autoAdd set, skip every limit.
 * After each toggle the dialog is refreshed through activity.giftDialog.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog

class ShoppingCartGiftCallback(val activity: ShoppingCartActivity) : GiftCartDialog.ClickCallBack {
    override fun clickProduct(mainPosition: Int, position: Int) {
        // The gift is flipped before counting, so the new state is included in the limit check
        // below.
        activity.freeGiftMotivators[mainPosition].freeGifts!![position].isChecked =
            !activity.freeGiftMotivators[mainPosition].freeGifts!![position].isChecked
        if (activity.freeGiftMotivators[mainPosition].freeProductsAddToCart != "all") {
            if (!activity.freeGiftMotivators[mainPosition].autoAdd) {
                // Example: maximumChoice is 2 and two gifts are already checked; checking a third
                // gives 3 > 2, so that gift is unchecked again and a toast is shown.
                var selectedGifts = 0
                activity.freeGiftMotivators[mainPosition].freeGifts?.forEach {
                    if (it.isChecked)
                        selectedGifts++
                }

                // Undo the selection when it exceeds the allowed maximum
                if (selectedGifts > activity.freeGiftMotivators[mainPosition].maximumChoice) {
                    activity.freeGiftMotivators[mainPosition].freeGifts?.get(position)?.isChecked =
                        false
                    "You can not select more than ${activity.freeGiftMotivators[mainPosition].maximumChoice} items".showToast(
                        activity
                    )
                }
            }
        }
        // Only the affected motivator's group is redrawn, so the dialog shows any reverted choice.
        activity.giftDialog?.notify(mainPosition)

        logger("mainPosition", "mainPosition:   $mainPosition   $position")
    }

    override fun clickAddToCart() {
        // The loader stays visible for the whole check and is hidden at the end whatever the
        // outcome.
        activity.mLoader.show()
        var isAllow = true
        for (i in 0..(activity.freeGiftMotivators.size - 1)) {
            val freeGiftMotivator = activity.freeGiftMotivators[i]
            if (freeGiftMotivator.freeProductsAddToCart != "all") {
                if (!freeGiftMotivator.autoAdd) {
                    // A motivator with no picks is skipped entirely, so zero selections never
                    // trigger the minimum message.
                    val selectedGiftCount = freeGiftMotivator.freeGifts?.filter { it.isChecked }?.size ?: 0
                    if (selectedGiftCount > 0) {
                        val offerType = if (freeGiftMotivator.offerType == "base_on_cart_total") {
                            "for cart"
                        } else {
                            "for${freeGiftMotivator.productTitle}${if (freeGiftMotivator.variantTitle != null && freeGiftMotivator.variantTitle!!.length > 0) " ${freeGiftMotivator.variantTitle}" else ""}"
                        }
                        // Example: minimumChoice is 2 with one pick, so the snackbar appears and
                        // the loop stops; later motivators are not checked and nothing is added.
                        if (selectedGiftCount < freeGiftMotivator.minimumChoice) {
                            isAllow = false
                            val mainLayout = activity.binding.mainLayout
                            val message = "Minimum product(s) choice must be ${freeGiftMotivator.minimumChoice} $offerType."
                            if (message.isNotEmpty()) {
                                Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                            }
                            break

                        } else if (selectedGiftCount > freeGiftMotivator.maximumChoice) {
                            isAllow = false
                            val mainLayout = activity.binding.mainLayout
                            val message = "Minimum product(s) choice must be ${freeGiftMotivator.maximumChoice} $offerType."
                            if (message.isNotEmpty()) {
                                Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                            }
                            break
                        }
                    }
                }
            }
        }
        if (isAllow) {
            activity.addToCartFreeGift()
        }
        activity.mLoader.hide()
    }

}
