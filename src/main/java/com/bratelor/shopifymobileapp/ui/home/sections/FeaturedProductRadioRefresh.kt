/*
 * Re-runs the section's radio variant lookup, either at once or after 400 ms on the UI thread.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import kotlinx.coroutines.delay

fun refreshRadioVariant(section: FeaturedProductSection) {
    section.getSelectedVariantRadio()
}

suspend fun refreshRadioVariantAfterDelay(section: FeaturedProductSection) {
    delay(400)
    section.context.runOnUiThread { refreshRadioVariant(section) }
}
