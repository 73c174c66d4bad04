/*
 * Function object that dismisses the wrapped bottom sheet dialog each time it is invoked.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissBottomSheetHandler(private val bottomSheetDialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        bottomSheetDialog.dismiss()
    }
}
