/*
 * show builds a new dialog holding a spinner and keeps it in dialog; hide dismisses it if it is
 * still showing and drops the reference, so the next show builds a fresh one. Because show returns
 * early while isShowing is true, repeated calls never stack dialogs, and hide with nothing shown
 * does nothing.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A blocking loader: a spinner in a transparent dialog that the user can't dismiss.
 */
class ProgressUtil(private val context: Context) {

    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show() {
        if (isShowing) return
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    fun hide() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
