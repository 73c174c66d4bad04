/*
 * Binds each cart line of the checkout summary into one row. onCreateViewHolder inflates the row
 * layout and wraps it in a BindingHolder. onBindViewHolder fills that row from orderList at the
 * given position: Glide loads the image with a placeholder, then the quantity and title are set
 * and the tap is wired. getItemCount reads the same list, so the list the caller passes in decides
 * the row count.
 */
package com.bratelor.shopifymobileapp.ui.checkout.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.AdapterOrderImageBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

/**
 * The checkout's order summary: one thumbnail per cart line with its quantity and title. A tap
 * hands the line to onItemClick.
 */
class OrderImagesAdapter(
    private val context: Context,
    private val orderList: ArrayList<CartModel>,
    private val settings: AppSectionData,
    private val onItemClick: (CartModel) -> Unit,
) : RecyclerView.Adapter<BindingHolder<AdapterOrderImageBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<AdapterOrderImageBinding>, position: Int) {
        // RecyclerView only asks for positions from 0 up to getItemCount minus one, so the index
        // stays within orderList.
        val cartModel = orderList[position]
        // "fill" crops the image to the frame, as in the product lists.
        if (settings.imageViewType == "fill") {
            // One settings object serves every row, so all rows get the same scale type and a
            // recycled row never needs it changed back.
            holder.binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        Glide.with(context).load(cartModel.productImage).placeholder(R.drawable.place_holder)
            .into(holder.binding.ivProductImage)
        // The Int goes through a string template so it is shown as text.
        holder.binding.txtQty.text = "${cartModel.productQuantity}"
        // A null title leaves the name empty.
        holder.binding.txtName.text = cartModel.productTitle ?: ""
        // The lambda captures this bind's cartModel, and each bind replaces the listener, so a
        // recycled row reports its current line.
        holder.binding.root.setOnClickListener { onItemClick(cartModel) }
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<AdapterOrderImageBinding> {
        val binding: AdapterOrderImageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_order_image, parent, false)
        return BindingHolder(binding)
    }
}
