/*
 * Snackbar shortcuts on a View. action shows an indefinite bar that stays until dismissed. snack
 * lets the caller configure the bar before it is shown.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions

import android.view.View

import com.google.android.material.snackbar.Snackbar

fun View.action(msg: String, btn: String, listener: (View) -> Unit) {
    this.let {
        // The listener receives the tapped action view, because the inner lambda's it shadows the
        // outer one.
        Snackbar.make(it, msg, Snackbar.LENGTH_INDEFINITE)
            .setAction(btn) { listener(it) }
            .show()
    }
}

inline fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit = {}) {
    val producedSnackBar = Snackbar.make(this, message, length)
    // The configuration block runs before show, so its changes apply to the first display.
    producedSnackBar.f()
    producedSnackBar.show()
}
