/*
 * Row click handler for the variant options list that opens the options dialog with the current
 * value preselected.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

internal class FeaturedProductOptionClick(private val mList: ArrayList<ShopifyOptions>, private val section: FeaturedProductSection) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val shopifyOptions = mList[position]
        val optionValues = shopifyOptions.values
        if (optionValues != null && optionValues.isNotEmpty()) {
            // An empty selection preselects index 0. A value missing from the list passes
            // indexOf's -1.
            var option = shopifyOptions.selectedValue
            section.variantOptionsDialog(
                    optionValues,
                    shopifyOptions,
                    position,
                    if (option != "") optionValues.indexOf(option) else 0
            )
        }
    }
}
