/*
 * Builds the offer popup as a Dialog in the CustomDialog style and shows it. A flag on
 * BaseApplication gates it: the first call sets the flag before anything is built, so every later
 * call returns at once. Each optional field hides its view when missing: no image source hides the
 * image, an empty title or text hides that line, and no button text hides the button. Tapping the
 * image or the button dismisses the dialog and then follows the link, while the close icon only
 * dismisses it.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DialogOfferPopUpBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * The offer popup: an image, a title, a text and a button that follows the offer's link. It shows
 * once per start of the app.
 */
class OfferDialogSection(
    private val context: AppCompatActivity,
    private val mAppButton: AppButton?,
    private val preference: SharedPreferences
) {

    fun showOfferDialog(data: AppSectionData) {
        // The flag is set before the dialog exists, so a second call returns here even while the
        // first dialog is still open.
        if (BaseApplication.isAppOpened) return
        BaseApplication.isAppOpened = true

        val dialog = Dialog(context, R.style.CustomDialog)
        val binding = DialogOfferPopUpBinding.inflate(context.layoutInflater)
        dialog.setContentView(binding.root)
        // The dialog takes the full screen width, and its height follows its content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val src = data.image?.src
        if (src != null) {
            Glide.with(context).asDrawable().load(src)
                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                .into(binding.ivOffer)
        } else binding.ivOffer.beGone()
        if (data.title.isNullOrEmpty()) binding.tvTitle.beGone() else binding.tvTitle.text = data.title
        if (data.subTitle.isNullOrEmpty()) binding.tvSubTitle.beGone() else binding.tvSubTitle.text = data.subTitle
        if (data.buttonText.isNullOrEmpty()) {
            binding.btnShopNow.beGone()
        } else {
            binding.btnShopNow.text = data.buttonText
            val bgColor = mAppButton?.bgColor
            // The one background color fills both color arguments of the helper; null goes in for
            // both when no app button style is set.
            ButtonBackgroundColorHelper.setButtonBackgroundColor(bgColor, bgColor, binding.btnShopNow)
            // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws on a string it
            // can't parse.
            mAppButton?.textColor?.let { binding.btnShopNow.setTextColor(Color.parseColor(it)) }
        }
        binding.btnShopNow.setOnClickListener { onOfferClick(dialog, data, this, it) }
        binding.ivOffer.setOnClickListener { onOfferClick(dialog, data, this, it) }
        binding.ivClose.setOnClickListener { onOfferDialogClick(dialog, it) }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onOfferClick(dialog: Dialog, data: AppSectionData, section: OfferDialogSection, view: View) {
            // The dialog is dismissed before the link opens; with no link the tap only closes it.
            dialog.dismiss()
            data.link?.let { section.context.openSectionLink(it) }
        }

        @JvmStatic
        fun onOfferDialogClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
