package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.databinding.TimerView1Binding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.openSectionLink

/**
 * Countdown timer with an image: the deal's image above the countdown of
 * LightingDealWithoutImageSection. When the countdown is left out (deal over and auto-hide on),
 * the image goes too.
 */
class LightingDealWithImageSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showLightingDeal(data: AppSectionData) {
        val binding = TimerView1Binding.inflate(inflater)
        LightingDealWithoutImageSection(context, inflater, binding.timerContainer).showLightingDeal(data)
        if (binding.timerContainer.childCount == 0) return
        mainView.addView(binding.root)
        data.image?.src?.let {
            Glide.with(context).asDrawable().load(it)
                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                .into(binding.ivDeal)
        } ?: binding.ivDeal.setImageResource(R.drawable.place_holder)
        binding.ivDeal.setOnClickListener { data.link?.let { link -> context.openSectionLink(link) } }
    }
}
