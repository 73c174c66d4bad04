/*
 * Maps an option to its selectedValue, so it can serve as a joinToString-style transform.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues

internal object SelectedVariantValues : (OptionWithValues) -> CharSequence {
    override fun invoke(option: OptionWithValues): CharSequence {
        return option.selectedValue
    }

}
