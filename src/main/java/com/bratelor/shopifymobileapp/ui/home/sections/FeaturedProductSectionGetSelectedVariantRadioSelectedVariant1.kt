/*
 * Stateless function object that turns a variant option into its selected value, typed as
 * CharSequence.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

internal object FeaturedProductSectionGetSelectedVariantRadioSelectedVariant1 : (ShopifyOptions) -> CharSequence {
    override fun invoke(p1: ShopifyOptions): CharSequence {
        return p1.selectedValue
    }
}
