/*
 * Base binding for item_filter_type, which maps no child views, so it holds no fields and consists
 * of the constructor and static factories. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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

public abstract class ItemFilterTypeBinding extends ViewDataBinding {
    public ItemFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the overload that passes a null parent and attachToRoot false, so the
        // view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterTypeBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Root may be null; attachToRoot decides whether the inflated tree is added to it.
        return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, R.layout.item_filter_type, null, false, component);
    }

    @Deprecated
    public static ItemFilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFilterTypeBinding)bind(component, view, R.layout.item_filter_type);
    }
}
