/*
 * Builds one text block per call: it inflates the layout, appends it to mainView, then fills the
 * heading, subheading, colours and an optional button from the section data. Button colours come
 * from the section when it sets them and otherwise from the app-wide mAppButton. A button tap ends
 * in onSectionClick, which opens the section's link.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.SectionAboutUsBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Text block: a heading, a text and, when the section has one, a button that follows the link.
 */
class AboutUsSection(
    private val context: AppCompatActivity,
    private val mAppButton: AppButton?,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showAboutUs(data: AppSectionData) {
        val binding = SectionAboutUsBinding.inflate(inflater)
        // The view is added before it is filled, so each block takes its place in mainView in call
        // order.
        mainView.addView(binding.root)

        if (data.heading.isNullOrEmpty()) binding.tvHeading.beGone() else binding.tvHeading.text = data.heading
        if (data.subHeading.isNullOrEmpty()) binding.tvSubHeading.beGone() else binding.tvSubHeading.text = data.subHeading
        data.textColor?.let {
            binding.tvHeading.setTextColor(Color.parseColor(it))
            binding.tvSubHeading.setTextColor(Color.parseColor(it))
        }
        data.bgColor?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }

        // A null isButton hides the button just as false does.
        if (data.isButton != true || data.buttonText.isNullOrEmpty()) {
            binding.btnReadMore.beGone()
        } else {
            binding.btnReadMore.text = data.buttonText
            // The same colour goes into both helper arguments; when neither the section nor the
            // app button has one, null is passed.
            val bgColor = data.buttonBGColor ?: mAppButton?.bgColor
            ButtonBackgroundColorHelper.setButtonBackgroundColor(bgColor, bgColor, binding.btnReadMore)
            (data.buttonTextColor ?: mAppButton?.textColor)?.let { binding.btnReadMore.setTextColor(Color.parseColor(it)) }
            binding.btnReadMore.setOnClickListener { onSectionClick(data, this, it) }
        }
    }

    companion object {
        @JvmStatic
        fun onSectionClick(data: AppSectionData, section: AboutUsSection, view: View) {
            // Without a link the tap does nothing.
            data.link?.let { section.context.openSectionLink(it) }
        }
    }
}
