package com.bratelor.shopifymobileapp.ui.checkout.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemPaymentBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod

/**
 * The payment methods of the checkout's payment dialog. The list is kept by reference, so a method
 * the caller removes disappears on the next notify. A tap reports the row and its method.
 */
class PaymentMethodAdapter(
    private val context: Context,
    private val paymentMethods: List<PaymentMethod>,
    private val onPaymentClick: (Int, PaymentMethod) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemPaymentBinding>>() {

    // -1 means that no method is chosen yet.
    private var selectedPosition = -1

    fun setPaymentPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemPaymentBinding>, position: Int) {
        val method = paymentMethods[position]
        holder.binding.tvPaymentMethod.text = method.title
        holder.binding.ivSelect.setImageResource(
            if (position == selectedPosition) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked
        )
        holder.binding.root.setOnClickListener { onPaymentClick(holder.adapterPosition, method) }
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemPaymentBinding> {
        val binding: ItemPaymentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_payment, parent, false)
        return BindingHolder(binding)
    }
}
