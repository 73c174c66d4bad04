/*
 * Binds each line item of a tracked order to a row showing its title, a "Qty: n" label and its
 * image. The list is kept by reference and is never copied, so changes the caller makes show after
 * it notifies the adapter.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.AdapterOrderImageBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderModel;

import java.util.ArrayList;

/**
 * The package contents of a tracked order: image, quantity and title of each line. A null list
 * shows no rows.
 */
public final class AdapterOrderImage extends RecyclerView.Adapter<BindingHolder<AdapterOrderImageBinding>> {
    private final ArrayList<OrderModel.LineItemModel> lineItems;

    public AdapterOrderImage(ArrayList<OrderModel.LineItemModel> lineItems) {
        // Stored as given, null included; getItemCount guards against null so that
        // onBindViewHolder is never reached with a null list.
        this.lineItems = lineItems;
    }

    @Override
    public BindingHolder<AdapterOrderImageBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterOrderImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_order_image, parent, false);
        return new BindingHolder<>(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<AdapterOrderImageBinding> holder, int position) {
        OrderModel.LineItemModel item = lineItems.get(position);
        AdapterOrderImageBinding binding = holder.getBinding();
        // A null title is set as "" so that a recycled row does not keep the previous item's name.
        binding.txtName.setText(item.getTitle() == null ? "" : item.getTitle());
        // A null quantity shows as "Qty: 0". The text is built in code rather than from a
        // resource, which is why SetTextI18n is suppressed.
        binding.txtQty.setText("Qty: " + (item.getQuantity() == null ? 0 : item.getQuantity()));
        // Glide.with on the image view ties the load to that view's lifecycle. Loading into a
        // recycled view replaces any request still pending on it, and the placeholder shows until
        // the image arrives.
        Glide.with(binding.ivProductImage).load(item.getImage()).placeholder(R.drawable.place_holder).into(binding.ivProductImage);
    }

    @Override
    public int getItemCount() {
        return lineItems == null ? 0 : lineItems.size();
    }
}
