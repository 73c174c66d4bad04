/*
 * Renders a volume discount table where position 0 is the title row and position n shows tier n-1,
 * so the count is the tier count plus one. Each tier row compares itself with the best tier the
 * quantity reaches.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemVolumeDiscountBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo

/**
 * The volume discount table: a title row, then one row per tier ("Buy 3+", "10% off"). The tier
 * the chosen quantity reaches is shown in bold.
 */
class VolumeDiscountAdapter(
    private val title: String?,
    private val tiers: ArrayList<VolumeDiscountInfo.Tier>,
    private val quantity: Int
) : RecyclerView.Adapter<BindingHolder<ItemVolumeDiscountBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemVolumeDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tiers.size + 1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemVolumeDiscountBinding>, position: Int) {
        if (position == 0) {
            holder.binding.tvQuantity.text = title ?: "Volume discount"
            // The discount column is cleared and the style set on both row kinds because holders
            // are recycled between the title row and tier rows.
            holder.binding.tvDiscount.text = ""
            holder.binding.tvQuantity.setTypeface(null, Typeface.BOLD)
            return
        }
        val tier = tiers[position - 1]
        holder.binding.tvQuantity.text = "Buy ${tier.minQty ?: 1}+"
        holder.binding.tvDiscount.text = "${tier.percent ?: "0"}% off"
        // The reached tier is the one with the largest minimum not above quantity, with a null
        // minimum counting as 1. For example, tiers 3 and 10 with quantity 5 leave only 3, so "Buy
        // 3+" is bold; quantity 2 reaches none, so no row is bold.
        val reached = tiers.filter { (it.minQty ?: 1) <= quantity }.maxByOrNull { it.minQty ?: 1 } == tier
        val style = if (reached) Typeface.BOLD else Typeface.NORMAL
        holder.binding.tvQuantity.setTypeface(null, style)
        holder.binding.tvDiscount.setTypeface(null, style)
    }
}
