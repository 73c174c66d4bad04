/*
 * An entry with type and title strings, listed in Settings.upSellCrossSell.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppUpSellCrossSell(
    val type: String? = null,
    val title: String? = null
)
