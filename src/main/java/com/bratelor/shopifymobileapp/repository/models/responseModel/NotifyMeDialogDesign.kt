/*
 * Wraps the popup design settings read under popupJson, or null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class NotifyMeDialogDesign(
    val popupJson: PopupJson? = null
)
