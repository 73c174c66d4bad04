/*
 * Binds carrier tracking events to shipping-information rows, one row per TrackingDetail, showing
 * its message and datetime as received. Null fields become empty text, so a recycled row never
 * keeps text from an earlier event.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.AdapterShippingInformationBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.TrackingDetail;

import java.util.List;

/**
 * The shipping information of a tracked order: one row per carrier tracking event, its message
 * and date.
 */
public final class AdapterOrderTracker extends RecyclerView.Adapter<BindingHolder<AdapterShippingInformationBinding>> {
    private final List<TrackingDetail> trackingDetails;

    public AdapterOrderTracker(List<TrackingDetail> trackingDetails) {
        // Kept by reference. The caller's later changes appear after it notifies the adapter.
        this.trackingDetails = trackingDetails;
    }

    @Override
    public BindingHolder<AdapterShippingInformationBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterShippingInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_shipping_information, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<AdapterShippingInformationBinding> holder, int position) {
        TrackingDetail detail = trackingDetails.get(position);
        holder.getBinding().txtMessage.setText(detail.getMessage() == null ? "" : detail.getMessage());
        // The datetime is shown exactly as the service sent it; it is not reformatted.
        holder.getBinding().txtDate.setText(detail.getDatetime() == null ? "" : detail.getDatetime());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null because it is read directly.
        return trackingDetails.size();
    }
}
