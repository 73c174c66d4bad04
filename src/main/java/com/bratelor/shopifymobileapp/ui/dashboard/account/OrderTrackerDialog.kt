/*
 * Shows a dialog that asks the shopper for an email, an order number or both, depending on the
 * store's order-tracking settings in BaseApplication.orderUi. Its title, hints and button are
 * styled from the same settings, with fixed fallbacks when a value is absent. The Find Order
 * button checks that each visible field is filled, passes both texts to onFindOrderClick and then
 * dismisses. Callers construct the dialog and call openDialog, and onCreate builds the view when
 * the dialog is first shown.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DailogOrderTrackerBinding

/**
 * onFindOrderClick defaults to a no-op, so a caller that omits it gets a dialog that only
 * validates and closes.
 */
class OrderTrackerDialog (
    private var activity: Activity,
    private val onFindOrderClick: (email: String, ordDetail: String) -> Unit = { _, _ -> }
) : AppCompatDialog(activity, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setCancelable(true)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.dailog_order_tracker, null, false) as DailogOrderTrackerBinding
        this.setContentView(binding.root)

        // Hide the input field the store does not require
        if (BaseApplication.orderUi?.requiredInput?.equals("email", true) == true) {
            binding.labelOrderId.beGone()
        } else  if (BaseApplication.orderUi?.requiredInput?.equals("orderid", true) == true) {
            // Matching is case-insensitive. If requiredInput is null or any other value, neither
            // field is hidden and both must be filled on submit.
            binding.labelEmail.beGone()
        }

        binding.txtTitle.setTextFontSizeColor(activity, BaseApplication.appHeadingFont)
        binding.txtTitle.text = BaseApplication.orderUi?.translations?.searchPage?.searchFormTitle ?: "Order Tracker"
        binding.labelEmail.hint = BaseApplication.orderUi?.translations?.searchPage?.emailAddressLabel ?: "Email"
        binding.labelOrderId.hint = BaseApplication.orderUi?.translations?.searchPage?.orderNumberLabel ?: "Order Number"
        Utils.setCursorColor(binding.etEmail, Color.parseColor("#333333"))
        Utils.setCursorColor(binding.etOrderId, Color.parseColor("#333333"))

        binding.btnFindOrder.text = BaseApplication.orderUi?.btnText ?: "Find Order"
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so only a
        // null setting falls back to the default colour.
        binding.btnFindOrder.setBackgroundColor(Color.parseColor(BaseApplication.orderUi?.btnBgColor ?: "#000000"))
        binding.btnFindOrder.setTextColor(Color.parseColor(BaseApplication.orderUi?.btnTextColor ?: "#FFFFFF"))
        binding.btnFindOrder.strokeColor = ColorStateList.valueOf(Color.parseColor(BaseApplication.orderUi?.btnBorderColor ?: "#000000"))
        binding.btnFindOrder.strokeWidth = BaseApplication.orderUi?.btnBorderThickness ?: 0
        // A missing btnBorderRadius goes through dpToPx as 1, but with no orderUi at all the raw
        // value 1 is used directly.
        binding.btnFindOrder.cornerRadius = BaseApplication.orderUi?.let { dpToPx(activity, it.btnBorderRadius?.toFloat() ?: 1f) } ?: 1

        binding.ivClose.setOnClickListener {
            finishDialog()
        }

        binding.btnFindOrder.setOnClickListener {
            // Only visible fields are checked, so a field hidden by requiredInput is never
            // required.
            if (binding.labelEmail.visibility == View.VISIBLE && binding.etEmail.text.toString().isEmpty()) {
                "Please enter ${BaseApplication.language?.email ?: "Email"}".showToast(activity)
                return@setOnClickListener
            }
            if (binding.labelOrderId.visibility == View.VISIBLE && binding.etOrderId.text.toString().isEmpty()) {
                "Please enter Order Number".showToast(activity)
                return@setOnClickListener
            }
            // Both texts are always passed, so a hidden field arrives as an empty string.
            onFindOrderClick(binding.etEmail.text.toString(), binding.etOrderId.text.toString())
            finishDialog()
        }

        // Next on the email keyboard moves focus to the order field, and returning true consumes
        // the event.
        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etOrderId.requestFocus()
                true
            } else {
                false
            }
        }
        binding.etOrderId.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) activity.hideKeyboard()
            // Returning false lets the default Done handling still run after the keyboard is
            // hidden.
            false
        }

    }

    fun openDialog() {
        // Shows only when not already showing and a window exists, so repeated calls do not
        // re-show it.
        if (!this.isShowing && this.window != null) {
            this.show()
        }
    }

    // Shared by the close icon and a successful submit; the isShowing check skips dismissing a
    // dialog that is not on screen.
    private fun finishDialog() {
        if (this.isShowing) {
            this.dismiss()
        }
    }

}
