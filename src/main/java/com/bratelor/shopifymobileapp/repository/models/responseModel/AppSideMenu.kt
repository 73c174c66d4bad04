/*
 * The side menu reuses AppBottomMenuItem, so its entries nest the same way the bottom menu entries
 * do.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AppSideMenu(
    val items: ArrayList<AppBottomMenuItem>? = null
)
