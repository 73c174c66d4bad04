/*
 * Renders the status steps of a tracked order as timeline rows. The layout string given at
 * construction picks one of two data-binding layouts for every row. onBindViewHolder then tells
 * them apart by binding type and takes the same three views from either one, so the rest of the
 * bind is shared. Colours are read from each step as it comes in; nothing here computes them.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.views.timeline.TimelineView;
import com.bratelor.shopifymobileapp.databinding.AdapterOrderTrackHorizontalBinding;
import com.bratelor.shopifymobileapp.databinding.AdapterOrderTrackVerticalBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.TimeLineModel;

import java.util.List;

/**
 * The status timeline of a tracked order. The layout "horizontal" lays the steps side by side,
 * any other value stacks them. Each step shows its message and date; its marker takes the step's
 * start line colour, which OrderTrackerActivity fades for the steps not reached yet.
 */
public final class AdapterOrderStatus extends RecyclerView.Adapter<BindingHolder<ViewDataBinding>> {
    private final List<TimeLineModel> steps;
    private final String layout;

    public AdapterOrderStatus(List<TimeLineModel> steps, String layout) {
        this.steps = steps;
        // Fixed for the adapter's life: every row uses the same layout, and getItemViewType is not
        // overridden.
        this.layout = layout;
    }

    @Override
    public BindingHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // "horizontal".equals(layout) handles null safely: a null or unknown layout gives the
        // vertical rows.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                "horizontal".equals(layout) ? R.layout.adapter_order_track_horizontal : R.layout.adapter_order_track_vertical,
                parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ViewDataBinding> holder, int position) {
        TimeLineModel step = steps.get(position);
        HulkTextView texTitle;
        HulkTextView texDate;
        TimelineView timeline;
        // The binding type follows from the layout chosen in onCreateViewHolder. Any binding that
        // is not the horizontal one is cast to the vertical one.
        if (holder.getBinding() instanceof AdapterOrderTrackHorizontalBinding) {
            AdapterOrderTrackHorizontalBinding binding = (AdapterOrderTrackHorizontalBinding) holder.getBinding();
            texTitle = binding.texTitle;
            texDate = binding.texDate;
            timeline = binding.timeline;
        } else {
            AdapterOrderTrackVerticalBinding binding = (AdapterOrderTrackVerticalBinding) holder.getBinding();
            texTitle = binding.texTitle;
            texDate = binding.texDate;
            timeline = binding.timeline;
        }
        texTitle.setText(step.getMessage());
        // A null date is set as "" so a recycled row does not show another step's date.
        texDate.setText(step.getDate() == null ? "" : step.getDate());
        // The start line colour wins and the dot colour is the fallback. A step with only a dot
        // colour uses that colour.
        String color = step.getStartLineColor() != null ? step.getStartLineColor() : step.getDotColor();
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a
            // value without a leading '#'. If both colours are null, the marker keeps whatever
            // background the view already has.
            timeline.setBackgroundColor(Color.parseColor(color));
        }
    }

    @Override
    public int getItemCount() {
        // steps must be non-null, since size() is called on it directly.
        return steps.size();
    }
}
