/*
 * Abstract binding for the item_square_collection_medium layout with no exposed views. The one-
 * and three-argument inflate methods and bind(View) fill in DataBindingUtil's default component
 * and call the deprecated overloads. Those hand the layout id to ViewDataBinding, which inflates
 * the layout or binds an existing view and returns the concrete subclass for this layout.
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

public abstract class ItemSquareCollectionMediumBinding extends ViewDataBinding {
    /**
     * The concrete subclass passes 0 local fields because the layout has no observable data.
     */
    public ItemSquareCollectionMediumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSquareCollectionMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSquareCollectionMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSquareCollectionMediumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSquareCollectionMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false the inflated view stays detached and root only shapes its
        // layout parameters.
        return ViewDataBinding.<ItemSquareCollectionMediumBinding>inflateInternal(inflater, R.layout.item_square_collection_medium, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSquareCollectionMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ItemSquareCollectionMediumBinding>inflateInternal(inflater, R.layout.item_square_collection_medium, null, false, component);
    }

    @Deprecated
    public static ItemSquareCollectionMediumBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of an item_square_collection_medium layout, since that
        // layout id picks the binding class.
        return (ItemSquareCollectionMediumBinding)bind(component, view, R.layout.item_square_collection_medium);
    }
}
