/*
 * A view click handler that does nothing when it is invoked.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.view.View

internal object GetLoggedInSpanListener : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
