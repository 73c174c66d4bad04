/*
 * Maps an option to its selectedValue, so it can serve as the transform when joining selected
 * options into a variant label.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

private object QuickAddSelectedVariantLabel : (OptionsWithValues) -> CharSequence {
    override fun invoke(selectedOption: OptionsWithValues) = selectedOption.selectedValue
}
