/*
 * Validates and toggles free-gift selections from the gift dialog, working on the CartFragment's
 * freeGiftMotivators list, which the fragment and the dialog share. clickProduct flips one gift's
 * isChecked flag and reverts it if the group goes over maximumChoice. It then asks the dialog to
 * redraw that group. clickAddToCart walks the groups, stops at the first one whose checked count
 * is out of range, and calls addToCartFreeGift only if none failed. Both checks skip groups whose
 * freeProductsAddToCart is "all" or that are autoAdd.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog

class CartFragmentGiftCallback(private val fragment: CartFragment) : GiftCartDialog.ClickCallBack {
    override fun clickAddToCart() {

        // The loader is shown before validation and hidden at the end, whether or not validation
        // passed.
        fragment.mLoader.show()
        // Stays true unless a group breaks a limit, and that alone decides whether
        // addToCartFreeGift runs.
        var flag = true

        loop@ for (product in fragment.freeGiftMotivators) {

            if (product.freeProductsAddToCart != "all" && !product.autoAdd) {


                val totalChecked: Int = product.freeGifts?.count { it.isChecked } ?: 0
                // A group with nothing checked is not tested against minimumChoice, so with
                // minimumChoice 2 and 0 checked it passes.
                if (totalChecked > 0) {

                    // The suffix reads "for cart" for cart-total offers, otherwise e.g.
                    // productTitle "Mug" with variantTitle "Red" gives "for Mug Red".
                    val name = when (product.offerType) {
                        "base_on_cart_total" -> {

                            "for cart"
                        }
                        else -> {

                            "for " + product.productTitle + if (!product.variantTitle.isNullOrEmpty()) " ${product.variantTitle}" else ""
                        }
                    }
                    // For example, minimumChoice 2 with 1 checked shows "Minimum product(s) choice
                    // must be 2 for cart." and stops the loop.
                    if (totalChecked < product.minimumChoice) {
                        flag = false
                        SnackbarHelper.showSnackbar(
                            fragment.binding.mainLayout,
                            "Minimum product(s) choice must be ${product.minimumChoice} $name.",
                            0,
                            "make(this, message, length)"
                        )
                        // Breaking at the first failing group means only one message is shown.
                        break@loop
                    }
                    if (totalChecked > product.maximumChoice) {
                        flag = false
                        SnackbarHelper.showSnackbar(
                            fragment.binding.mainLayout,
                            "Maximum product(s) choice must be ${product.maximumChoice} $name.",
                            0,
                            "make(this, message, length)"
                        )
                        break@loop
                    }
                }
            }
        }
        if (flag) {

            fragment.addToCartFreeGift()
        }

        fragment.mLoader.hide()
    }

    override fun clickProduct(mainPosition: Int, position: Int) {

        // The `!!` requires freeGifts to be non-null for this group, and the toggle runs before
        // any limit check.
        fragment.freeGiftMotivators[mainPosition].freeGifts!![position].isChecked =
            !fragment.freeGiftMotivators[mainPosition].freeGifts!![position].isChecked
        if (fragment.freeGiftMotivators[mainPosition].freeProductsAddToCart != "all" &&
            !fragment.freeGiftMotivators[mainPosition].autoAdd
        ) {
            val totalChecked: Int =
                fragment.freeGiftMotivators[mainPosition].freeGifts?.count { it.isChecked } ?: 0
            // For example, with maximumChoice 2 a third tick makes the count 3, so that gift is
            // set back to unchecked and a toast is shown.
            if (totalChecked > fragment.freeGiftMotivators[mainPosition].maximumChoice) {
                // Undo the selection that went over the limit
                fragment.freeGiftMotivators[mainPosition].freeGifts?.get(position)?.isChecked = false
                "You can not select more than ${fragment.freeGiftMotivators[mainPosition].maximumChoice} items".showToast(
                    fragment.requireContext()
                )
            }
        }
        // Redraws only the touched group in the dialog, if it is open.
        fragment.giftDialog?.notify(mainPosition)
        logger("mainPosition", "mainPosition:   $mainPosition   $position")
    }

}
