/*
 * Inflates or attaches the item_product_options_checkbox layout as a binding that exposes no child
 * views, only the root that ViewDataBinding holds. The three short factory methods read
 * DataBindingUtil's default component and forward it to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_product_options_checkbox.
 * ItemProductOptionsCheckboxBindingImpl supplies the concrete constructor.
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

public abstract class ItemProductOptionsCheckboxBinding extends ViewDataBinding {
    public ItemProductOptionsCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must attach
     * the returned root view itself.
     */
    @NonNull
    public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an existing view tree instead of inflating a new one.
     */
    public static ItemProductOptionsCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductOptionsCheckboxBinding>inflateInternal(inflater, R.layout.item_product_options_checkbox, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductOptionsCheckboxBinding>inflateInternal(inflater, R.layout.item_product_options_checkbox, null, false, component);
    }

    @Deprecated
    public static ItemProductOptionsCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductOptionsCheckboxBinding)bind(component, view, R.layout.item_product_options_checkbox);
    }
}
