/*
 * Typed access to the adapter_shipping_information layout, exposing two HulkTextViews, txtMessage
 * and txtDate, as final fields set once in the constructor. Callers get an instance through
 * inflate, which creates the view tree, or bind, which wraps a tree already inflated. The
 * overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * overloads, which name the layout id to ViewDataBinding.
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

public abstract class AdapterShippingInformationBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView txtMessage;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView txtDate;

    /**
     * Each view argument is stored as given, so the caller must supply views from the same
     * inflated tree as _root.
     */
    public AdapterShippingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView txtMessage, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView txtDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMessage = txtMessage;
        this.txtDate = txtDate;
    }

    @NonNull
    public static AdapterShippingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent returns whatever component was registered with DataBindingUtil, or
        // null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterShippingInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterShippingInformationBinding bind(@NonNull View view) {
        // bind reuses an existing view rather than inflating, so the view must already have this
        // layout's structure.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterShippingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterShippingInformationBinding>inflateInternal(inflater, R.layout.adapter_shipping_information, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterShippingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterShippingInformationBinding>inflateInternal(inflater, R.layout.adapter_shipping_information, null, false, component);
    }

    @Deprecated
    public static AdapterShippingInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterShippingInformationBinding)bind(component, view, R.layout.adapter_shipping_information);
    }
}
