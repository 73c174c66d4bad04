package com.bratelor.shopifymobileapp.ui.forceUpdate

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DailogForceUpdateBinding

/**
 * Shown by the splash instead of the next screen when the app details name a newer Android
 * version: the only ways out are the store page and closing the app.
 */
class ForceUpdateDialog(
    private var activity: Activity
) : AppCompatDialog(activity, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and taps outside do not dismiss it, so the update cannot be skipped.
        this.setCancelable(false)

        val binding = DailogForceUpdateBinding.inflate(LayoutInflater.from(activity))
        this.setContentView(binding.root)

        binding.txtTitle.setTextFontSizeColor(activity, BaseApplication.appHeadingFont)
        binding.txtMsg.setTextFontSizeColor(activity, BaseApplication.appBodyFont)
        binding.txtTitle.text = "Update available"
        binding.txtMsg.text = "A new version of the app is available. Please update to continue."
        binding.txtClose.text = "Close"
        binding.txtDownload.text = "Update"

        binding.txtClose.setOnClickListener { onCloseClick(this, it) }
        binding.txtDownload.setOnClickListener { onViewClicked(this, it) }
    }

    fun openDialog() {
        if (!this.isShowing && this.window != null) {
            this.show()
        }
    }

    companion object {
        /**
         * Closes the app: the splash below the dialog goes too.
         */
        @JvmStatic
        fun onCloseClick(dialog: ForceUpdateDialog, view: View) {
            dialog.dismiss()
            dialog.activity.finishAffinity()
        }

        /**
         * Opens the app's page in the store app, or in the browser when no store app is there.
         */
        @JvmStatic
        fun onViewClicked(dialog: ForceUpdateDialog, view: View) {
            val packageName = dialog.activity.packageName
            Utils.openOtherApp(dialog.activity, packageName, "market://details?id=$packageName")
        }
    }
}
