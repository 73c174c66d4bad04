/*
 * Re-runs the section's dropdown variant lookup, either at once or after 400 ms on the UI thread.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import kotlinx.coroutines.delay

fun refreshDropdownVariant(section: FeaturedProductSection) {
    section.getSelectedVariantDropdown()
}

suspend fun refreshDropdownVariantAfterDelay(section: FeaturedProductSection) {
    delay(400)
    section.context.runOnUiThread { refreshDropdownVariant(section) }
}
