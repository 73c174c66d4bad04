/*
 * Click handler that opens WebViewActivity on the section's terms-and-conditions URL. The URL goes
 * in the "webUrl" extra, and the fragment's context is used to build the intent.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import android.view.View
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

internal class TermsSpanClickListener(
    val cartData: AppSectionData,
    private val fragment: CartFragment,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // A null or empty URL turns the click into a no-op.
        cartData.termConditionUrl?.takeIf { it != "" }?.let { termConditionUrl ->
            fragment.startActivity(
                Intent(fragment.requireContext(), WebViewActivity::class.java)
                    .putExtra("webUrl", termConditionUrl)
            )
        }
    }
}
