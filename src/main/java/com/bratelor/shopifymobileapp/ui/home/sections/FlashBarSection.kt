package com.bratelor.shopifymobileapp.ui.home.sections

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.bratelor.shopifymobileapp.commons.utils.getAnimations
import com.bratelor.shopifymobileapp.databinding.SectionOfferBarBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

/**
 * A bar with one line of text that keeps playing the section's animation (Flash unless the
 * section's layout names another one).
 */
class FlashBarSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showFlashBar(data: AppSectionData) {
        // The bar is shown only when the flash text is switched on and has a text.
        if (data.isFlashText == false || data.flashText.isNullOrEmpty()) return
        val binding = SectionOfferBarBinding.inflate(inflater)
        mainView.addView(binding.root)
        binding.tvFlashText.text = data.flashText
        data.bgColor?.let { binding.mainLayout.setBackgroundColor(Color.parseColor(it)) }
        data.textColor?.let { binding.tvFlashText.setTextColor(Color.parseColor(it)) }
        infiniteAnimation(getAnimations(data.layout ?: ""), binding.tvFlashText)
    }

    private fun infiniteAnimation(techniques: Techniques, view: View) {
        playAnimation(this, techniques, view)
    }

    companion object {
        private const val FLASH_DURATION = 2000L
        private const val FLASH_PAUSE = 1000L

        /**
         * Plays the animation once and, after a short pause, again, while the screen lives.
         */
        @JvmStatic
        fun playAnimation(section: FlashBarSection, techniques: Techniques, view: View) {
            if (section.context.isFinishing) return
            YoYo.with(techniques)
                .duration(FLASH_DURATION)
                .onEnd { view.postDelayed(SectionBindActionRunnable(section, techniques, view), FLASH_PAUSE) }
                .playOn(view)
        }
    }
}
