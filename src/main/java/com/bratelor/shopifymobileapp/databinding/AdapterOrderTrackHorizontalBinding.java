/*
 * Provides the date text, title text and TimelineView of the adapter_order_track_horizontal
 * layout, for one step of a horizontal order-tracking list. The short inflate and bind forms pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads ask ViewDataBinding
 * to inflate or bind R.layout.adapter_order_track_horizontal and return the concrete subclass. The
 * three view fields are final and set in the constructor, so a holder keeps the same references
 * across rebinds.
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

public abstract class AdapterOrderTrackHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final HulkTextView texDate;

    @NonNull
    public final HulkTextView texTitle;

    @NonNull
    public final TimelineView timeline;

    /**
     * Date comes before title, and both are HulkTextView. The subclass must keep that order, since
     * a swap still compiles.
     */
    public AdapterOrderTrackHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HulkTextView texDate, HulkTextView texTitle, TimelineView timeline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.texDate = texDate;
        this.texTitle = texTitle;
        this.timeline = timeline;
    }

    @NonNull
    public static AdapterOrderTrackHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent and attach flag are passed through as
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderTrackHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderTrackHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterOrderTrackHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false with a non-null root only borrows the parent's layout params for the
        // row's root.
        return ViewDataBinding.<AdapterOrderTrackHorizontalBinding>inflateInternal(inflater, R.layout.adapter_order_track_horizontal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterOrderTrackHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is unattached and has no parent-derived layout
        // params.
        return ViewDataBinding.<AdapterOrderTrackHorizontalBinding>inflateInternal(inflater, R.layout.adapter_order_track_horizontal, null, false, component);
    }

    @Deprecated
    public static AdapterOrderTrackHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // Intended for a view inflated from this layout; the base result is cast to this type.
        return (AdapterOrderTrackHorizontalBinding)bind(component, view, R.layout.adapter_order_track_horizontal);
    }
}
