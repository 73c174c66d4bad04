/*
 * Exposes no view fields, so it serves only to inflate R.layout.adapter_gifts or bind a view
 * already holding it, and returns a binding typed to this class. Overloads lacking a component
 * argument obtain DataBindingUtil.getDefaultComponent() and forward to the overload taking one,
 * which is the only path to ViewDataBinding.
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

public abstract class AdapterGiftsBinding extends ViewDataBinding {
    /**
     * Takes only the base arguments, since there are no views to store.
     */
    public AdapterGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Root and attachToRoot go through unchanged, so a non-null root lends its layout params
        // even when the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterGiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterGiftsBinding>inflateInternal(inflater, R.layout.adapter_gifts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterGiftsBinding>inflateInternal(inflater, R.layout.adapter_gifts, null, false, component);
    }

    @Deprecated
    public static AdapterGiftsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from adapter_gifts, cast to this type.
        return (AdapterGiftsBinding)bind(component, view, R.layout.adapter_gifts);
    }
}
