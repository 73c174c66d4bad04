/*
 * Provides typed references to the date text, title text and TimelineView of the
 * adapter_order_track_vertical layout, for one step of a vertical order-tracking list. Its fields
 * match the horizontal binding, but it is a separate type tied to a different layout id, so one
 * binding cannot be used for the other's views. The no-component inflate and bind methods pass
 * DataBindingUtil's default component to deprecated overloads, which call into ViewDataBinding
 * with R.layout.adapter_order_track_vertical.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.views.timeline.TimelineView;

public abstract class AdapterOrderTrackVerticalBinding extends ViewDataBinding {
    @NonNull
    public final HulkTextView texDate;

    @NonNull
    public final HulkTextView texTitle;

    @NonNull
    public final TimelineView timeline;

    /**
     * Expects the date, title and timeline views in this order. The two HulkTextView parameters
     * are not distinguished by type, so their order must be kept.
     */
    public AdapterOrderTrackVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HulkTextView texDate, HulkTextView texTitle, TimelineView timeline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.texDate = texDate;
        this.texTitle = texTitle;
        this.timeline = timeline;
    }

    @NonNull
    public static AdapterOrderTrackVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderTrackVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderTrackVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterOrderTrackVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives the row's root layout params without
        // adding it.
        return ViewDataBinding.<AdapterOrderTrackVerticalBinding>inflateInternal(inflater, R.layout.adapter_order_track_vertical, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterOrderTrackVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned detached, with no parent-derived layout params.
        return ViewDataBinding.<AdapterOrderTrackVerticalBinding>inflateInternal(inflater, R.layout.adapter_order_track_vertical, null, false, component);
    }

    @Deprecated
    public static AdapterOrderTrackVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be from adapter_order_track_vertical; the base result is cast to this
        // type.
        return (AdapterOrderTrackVerticalBinding)bind(component, view, R.layout.adapter_order_track_vertical);
    }
}
