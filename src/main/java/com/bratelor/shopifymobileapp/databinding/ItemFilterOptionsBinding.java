/*
 * Binding base for item_filter_options, a layout that exposes no child views, so the class carries
 * no fields and only supplies static factories. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Callers reach the
 * tree through getRoot().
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

public abstract class ItemFilterOptionsBinding extends ViewDataBinding {
    public ItemFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with a null root it is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterOptionsBinding>inflateInternal(inflater, R.layout.item_filter_options, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterOptionsBinding>inflateInternal(inflater, R.layout.item_filter_options, null, false, component);
    }

    @Deprecated
    public static ItemFilterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-typed result of ViewDataBinding.bind, found through this layout's id.
        return (ItemFilterOptionsBinding)bind(component, view, R.layout.item_filter_options);
    }
}
