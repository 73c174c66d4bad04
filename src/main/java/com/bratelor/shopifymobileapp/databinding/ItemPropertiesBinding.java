/*
 * Provides the typed handle for the item_properties layout, exposing two HulkTextViews,
 * tvSubCollection and tvSubCollection2. Each inflate and bind overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * inflates or binds R.layout.item_properties through ViewDataBinding. ItemPropertiesBindingImpl
 * passes in the views it found.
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

public abstract class ItemPropertiesBinding extends ViewDataBinding {
    @NonNull
    public final HulkTextView tvSubCollection;

    @NonNull
    public final HulkTextView tvSubCollection2;

    /**
     * Only stores the two view references. The subclass passes 0 observable fields.
     */
    public ItemPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkTextView tvSubCollection, HulkTextView tvSubCollection2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubCollection = tvSubCollection;
        this.tvSubCollection2 = tvSubCollection2;
    }

    @NonNull
    public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root, and false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPropertiesBinding bind(@NonNull View view) {
        // The view should be the root of an item_properties tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding typed by the argument.
        return ViewDataBinding.<ItemPropertiesBinding>inflateInternal(inflater, R.layout.item_properties, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPropertiesBinding>inflateInternal(inflater, R.layout.item_properties, null, false, component);
    }

    @Deprecated
    public static ItemPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_properties.
        return (ItemPropertiesBinding)bind(component, view, R.layout.item_properties);
    }
}
