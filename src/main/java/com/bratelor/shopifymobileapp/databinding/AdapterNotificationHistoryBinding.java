/*
 * Holds the heading, body, image and bottom-barrier views of the adapter_notification_history
 * layout for a notification row. Callers use the three-argument inflate, the one-argument inflate
 * or bind(View). Each fills in DataBindingUtil's default component and delegates to a deprecated
 * overload that passes R.layout.adapter_notification_history to ViewDataBinding. That call creates
 * the concrete subclass, which supplies these four views through the constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class AdapterNotificationHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final HulkTextView txtBody;

    @NonNull
    public final HulkTextView txtHeading;

    /**
     * bottomBarrier is a ConstraintLayout helper rather than drawn content, yet it is exposed like
     * the others. Both text parameters are HulkTextView, so body and heading must arrive in this
     * order.
     */
    public AdapterNotificationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier bottomBarrier, AppCompatImageView ivImage, HulkTextView txtBody, HulkTextView txtHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.ivImage = ivImage;
        this.txtBody = txtBody;
        this.txtHeading = txtHeading;
    }

    @NonNull
    public static AdapterNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterNotificationHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<AdapterNotificationHistoryBinding>inflateInternal(inflater, R.layout.adapter_notification_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the row's root keeps no parent-derived layout
        // params.
        return ViewDataBinding.<AdapterNotificationHistoryBinding>inflateInternal(inflater, R.layout.adapter_notification_history, null, false, component);
    }

    @Deprecated
    public static AdapterNotificationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from adapter_notification_history; the base result is
        // cast to this type.
        return (AdapterNotificationHistoryBinding)bind(component, view, R.layout.adapter_notification_history);
    }
}
