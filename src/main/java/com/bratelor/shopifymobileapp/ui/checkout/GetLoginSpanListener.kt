/*
 * Handles an activity result. Only on RESULT_OK does the checkout screen reload its preference
 * data and then request the default address.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class GetLoginSpanListener(
    private val activity: CheckoutActivity,
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            activity.setPreferenceData()
            activity.callDefaultAddressAPI()
        }
    }
}
