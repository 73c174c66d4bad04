/*
 * Binds each AddressEdge's node into an address row with the name, the joined address parts, an
 * optional phone and a default label. The label shows when the node's id matches defaultAddressId,
 * and the radio icon shows only when selection is enabled. The selected position and default id
 * are fixed at construction. The row callbacks pass only a position into addressList.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemYourAddressBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge

/**
 * The customer's saved addresses. The default one is labelled; in selection mode (checkout) the
 * chosen one is marked. Taps on a row, its edit and its delete icon report the row's position;
 * binding the last row asks for the next page.
 */
class AddressesAdapter(
    private val addressList: ArrayList<AddressEdge>,
    private val isSelectionEnabled: Boolean,
    private val selectedAddressPosition: Int,
    private val defaultAddressId: String,
    private val onAddressSelect: (Int) -> Unit,
    private val onAddressEdit: (Int) -> Unit,
    private val onAddressDelete: (Int) -> Unit,
    private val onLoadMore: () -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemYourAddressBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemYourAddressBinding>, position: Int) {
        val address = addressList[position].node
        // Null name parts are dropped, so a node with only lastName "Smith" shows "Smith" with no
        // leading space.
        holder.binding.tvName.text = listOfNotNull(address?.firstName, address?.lastName).joinToString(" ")
        // The same parts and order as the checkout's shipping address text, blanks skipped.
        holder.binding.tvAddress.text = listOf(
            address?.address1, address?.address2, address?.city, address?.zip, address?.province, address?.country
        ).filter { !it.isNullOrEmpty() }.joinToString(", ")
        holder.binding.tvPhone.text = address?.phone ?: ""
        // A missing or empty phone hides the phone view instead of leaving a blank line.
        holder.binding.tvPhone.viewVisibility(!address?.phone.isNullOrEmpty())
        // A null node gives a null id, which cannot equal the non-null defaultAddressId, so no
        // label shows.
        holder.binding.tvDefault.viewVisibility(address?.id == defaultAddressId)
        holder.binding.ivSelect.viewVisibility(isSelectionEnabled)
        holder.binding.ivSelect.setImageResource(
            if (position == selectedAddressPosition) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked
        )
        // adapterPosition is read at tap time rather than taken from position. The reported index
        // then follows rows that have moved since they were bound.
        holder.binding.root.setOnClickListener { onAddressSelect(holder.adapterPosition) }
        holder.binding.ivEdit.setOnClickListener { onAddressEdit(holder.adapterPosition) }
        holder.binding.ivDelete.setOnClickListener { onAddressDelete(holder.adapterPosition) }
        // Any bind of the last row asks for more, including a rebind after a scroll or refresh, so
        // onLoadMore can fire several times for the same page.
        if (position == addressList.size - 1) {
            onLoadMore()
        }
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemYourAddressBinding> {
        val binding: ItemYourAddressBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_your_address, parent, false)
        return BindingHolder(binding)
    }
}
