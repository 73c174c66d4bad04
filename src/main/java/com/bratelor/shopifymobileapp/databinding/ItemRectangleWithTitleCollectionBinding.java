/*
 * Binds the item_rectangle_with_title_collection layout to a typed object, either by inflating a
 * new view tree or by wrapping an existing view. Overloads without a component argument look up
 * DataBindingUtil's default component and call the deprecated overloads. Those carry the layout id
 * into ViewDataBinding's common inflate and bind logic.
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

public abstract class ItemRectangleWithTitleCollectionBinding extends ViewDataBinding {
    /**
     * Any subclass must pass the observed-field count along; this binding adds no view fields of
     * its own.
     */
    public ItemRectangleWithTitleCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRectangleWithTitleCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched on every call, so a default set later through
        // DataBindingUtil applies to later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRectangleWithTitleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRectangleWithTitleCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRectangleWithTitleCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRectangleWithTitleCollectionBinding>inflateInternal(inflater, R.layout.item_rectangle_with_title_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRectangleWithTitleCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the layout detached, with no parent, leaving placement to the caller.
        return ViewDataBinding.<ItemRectangleWithTitleCollectionBinding>inflateInternal(inflater, R.layout.item_rectangle_with_title_collection, null, false, component);
    }

    @Deprecated
    public static ItemRectangleWithTitleCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRectangleWithTitleCollectionBinding)bind(component, view, R.layout.item_rectangle_with_title_collection);
    }
}
