package com.bratelor.shopifymobileapp.commons.utils

import android.view.View
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.google.android.material.snackbar.Snackbar

/**
 * Tells the user that a request to the server failed: message when given, else the shop's
 * server-error text.
 */
fun onHandlingServerError(view: View, language: AppLanguage, message: String? = null) {
    val text = message ?: language.internalServerErrorMessage ?: "Internal server error"
    Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
}
