/*
 * Maps an option to its selectedValue, so it can serve as the transform when selected values are
 * joined into text.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues

internal object QuickAddSelectedVariantValues : (OptionWithValues) -> CharSequence {
    override fun invoke(option: OptionWithValues): CharSequence {
        return option.selectedValue
    }

}
