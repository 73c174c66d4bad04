/*
 * Click callback that opens cartData.termConditionUrl in WebViewActivity under the "webUrl" extra.
 * A null or empty URL makes the click do nothing, and the URL is read at click time, not at
 * construction.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.view.View
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

internal class TermsConditionClickListener(
    private val cartData: AppSectionData,
    private val act: ShoppingCartActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val url = cartData.termConditionUrl
        if (!url.isNullOrEmpty()) {
            act.startActivity(
                Intent(act, WebViewActivity::class.java).putExtra("webUrl", url)
            )
        }
    }
}
