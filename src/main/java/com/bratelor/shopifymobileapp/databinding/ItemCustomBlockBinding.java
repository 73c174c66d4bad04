/*
 * Gives typed access to tvBlockTitle, the one text view of the item_custom_block layout, plus
 * static methods to inflate that layout or bind an existing root. The overloads without a
 * component fetch DataBindingUtil's default component and call the deprecated overloads. Those
 * pass R.layout.item_custom_block to ViewDataBinding.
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

public abstract class ItemCustomBlockBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvBlockTitle;

    /**
     * tvBlockTitle comes from the subclass already cast and stays fixed for the binding's
     * lifetime.
     */
    public ItemCustomBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvBlockTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlockTitle = tvBlockTitle;
    }

    /**
     * attachToRoot true adds the new root to the parent; false only borrows the parent's layout
     * parameters.
     */
    @NonNull
    public static ItemCustomBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an existing binding for view if one is attached; otherwise view must be an
     * item_custom_block root.
     */
    public static ItemCustomBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomBlockBinding>inflateInternal(inflater, R.layout.item_custom_block, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCustomBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot false, so the inflated root comes back detached.
        return ViewDataBinding.<ItemCustomBlockBinding>inflateInternal(inflater, R.layout.item_custom_block, null, false, component);
    }

    @Deprecated
    public static ItemCustomBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCustomBlockBinding)bind(component, view, R.layout.item_custom_block);
    }
}
