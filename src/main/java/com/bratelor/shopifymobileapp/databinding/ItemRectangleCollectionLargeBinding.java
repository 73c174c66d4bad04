/*
 * Turns the item_rectangle_collection_large layout into a typed binding, either by inflating it or
 * by binding a view already inflated from it. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout id and the component to
 * ViewDataBinding's shared inflate and bind routines.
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

public abstract class ItemRectangleCollectionLargeBinding extends ViewDataBinding {
    /**
     * Exposes no view fields, so the subclass passes only the component, root view and
     * observed-field count on to ViewDataBinding.
     */
    public ItemRectangleCollectionLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRectangleCollectionLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRectangleCollectionLargeBinding>inflateInternal(inflater, R.layout.item_rectangle_collection_large, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRectangleCollectionLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRectangleCollectionLargeBinding>inflateInternal(inflater, R.layout.item_rectangle_collection_large, null, false, component);
    }

    @Deprecated
    public static ItemRectangleCollectionLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind routine is keyed on the layout id and returns the general binding type,
        // so the result is cast back here.
        return (ItemRectangleCollectionLargeBinding)bind(component, view, R.layout.item_rectangle_collection_large);
    }
}
