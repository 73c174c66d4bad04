/*
 * Bottom menu holder: a nullable list of AppBottomMenuItem entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AppBottomMenu(
    val items: ArrayList<AppBottomMenuItem>? = null
)
