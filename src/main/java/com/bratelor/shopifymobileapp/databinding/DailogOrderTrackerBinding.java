/*
 * Exposes the seven views of the dailog_order_tracker layout. They are two HulkEditText inputs
 * with their TextInputLayout wrappers, a HulkButton, a close ImageView and a title. Static
 * factories inflate or bind that layout. Each convenience overload adds DataBindingUtil's default
 * component and forwards to a deprecated one, which calls ViewDataBinding with
 * R.layout.dailog_order_tracker.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers get a concrete subclass from the factories; this type fixes which views they can reach.
 */
public abstract class DailogOrderTrackerBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton btnFindOrder;

    @NonNull
    public final HulkEditText etEmail;

    @NonNull
    public final HulkEditText etOrderId;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextInputLayout labelEmail;

    @NonNull
    public final TextInputLayout labelOrderId;

    @NonNull
    public final HulkTextView txtTitle;

    /**
     * Pure assignment; the arguments arrive in the order the subclass casts them from its bindings
     * array.
     */
    public DailogOrderTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnFindOrder, HulkEditText etEmail, HulkEditText etOrderId, ImageView ivClose, TextInputLayout labelEmail, TextInputLayout labelOrderId, HulkTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFindOrder = btnFindOrder;
        this.etEmail = etEmail;
        this.etOrderId = etOrderId;
        this.ivClose = ivClose;
        this.labelEmail = labelEmail;
        this.labelOrderId = labelOrderId;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DailogOrderTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is non-null, layout params come from root even if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailogOrderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the tree is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DailogOrderTrackerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dailog_order_tracker.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailogOrderTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here, with the layout id fixed.
        return ViewDataBinding.<DailogOrderTrackerBinding>inflateInternal(inflater, R.layout.dailog_order_tracker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DailogOrderTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DailogOrderTrackerBinding>inflateInternal(inflater, R.layout.dailog_order_tracker, null, false, component);
    }

    @Deprecated
    public static DailogOrderTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind is typed ViewDataBinding.
        return (DailogOrderTrackerBinding)bind(component, view, R.layout.dailog_order_tracker);
    }
}
