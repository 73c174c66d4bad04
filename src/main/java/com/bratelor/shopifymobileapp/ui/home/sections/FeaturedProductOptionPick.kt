/*
 * Handles a pick in the option bottom sheet. It stores the value on the option, redraws that row,
 * updates the sheet adapter, closes the dialog, then recomputes the dropdown variant.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import kotlin.jvm.internal.Ref

internal class FeaturedProductOptionPick(private val shopifyOptions: ShopifyOptions, private val optionValues: ArrayList<String>, private val section: FeaturedProductSection, private val index: Int, private val adapterRef: Ref.ObjectRef<BottomSheetAdapter>, private val dialog: BottomSheetDialog) : (Int?) -> Unit {
    override fun invoke(selectedItem: Int?) {
        // A null pick changes nothing and leaves the dialog open.
        if (selectedItem != null) {
            shopifyOptions.selectedValue = optionValues[selectedItem]

            section.variantOptionsList[index] = shopifyOptions

            section.variantsAdapter?.notifyItemChanged(index)

            adapterRef.element?.updateTextData(selectedItem)
            dialog.dismiss()

            // This runs last so that the lookup sees the value stored above.
            section.getSelectedVariantDropdown()
        }
    }
}
