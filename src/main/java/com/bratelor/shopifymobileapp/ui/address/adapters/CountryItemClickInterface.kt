package com.bratelor.shopifymobileapp.ui.address.adapters

import android.view.View

/**
 * A tap on a row of the country or province list, with the row's position in the list shown.
 */
interface CountryItemClickInterface {
    fun onClick(view: View, position: Int)
}
