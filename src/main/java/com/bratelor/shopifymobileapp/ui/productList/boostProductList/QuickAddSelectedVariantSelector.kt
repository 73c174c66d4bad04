/*
 * Function value returning the selectedValue of a given OptionsWithValues, usable wherever a
 * selector is required.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

internal val quickAddSelectedVariantSelector =
    { it: OptionsWithValues -> it.selectedValue }
