/*
 * Wraps the nullable list of HideSearchResult rules.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AppHideSearchResult(
    val dataToBeHidden: ArrayList<HideSearchResult>? = null
)
