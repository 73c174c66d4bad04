/*
 * Returns an option's selectedValue as text, so it can serve as the transform when joining
 * selected options into a label.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

internal object SelectedVariantLabel : (OptionsWithValues) -> CharSequence {
    override fun invoke(selectedOption: OptionsWithValues) = selectedOption.selectedValue
}
