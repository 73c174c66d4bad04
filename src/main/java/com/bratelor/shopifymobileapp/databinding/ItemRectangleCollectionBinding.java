/*
 * Provides the typed handle for the item_rectangle_collection layout, exposing an ImageView
 * ivCollectionImage and a HulkTextView tvCollectionName. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads
 * inflate or bind R.layout.item_rectangle_collection through ViewDataBinding.
 * ItemRectangleCollectionBindingImpl passes the found views to the constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemRectangleCollectionBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once from the subclass's mapped slots.
     */
    @NonNull
    public final ImageView ivCollectionImage;

    @NonNull
    public final HulkTextView tvCollectionName;

    /**
     * Only stores the two references. The subclass passes 0 observable fields.
     */
    public ItemRectangleCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollectionImage, HulkTextView tvCollectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollectionImage = ivCollectionImage;
        this.tvCollectionName = tvCollectionName;
    }

    @NonNull
    public static ItemRectangleCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root, and false uses root only for layout parameters,
        // as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRectangleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRectangleCollectionBinding bind(@NonNull View view) {
        // The view should be the root of an item_rectangle_collection tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRectangleCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding as this type.
        return ViewDataBinding.<ItemRectangleCollectionBinding>inflateInternal(inflater, R.layout.item_rectangle_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRectangleCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false are fixed here.
        return ViewDataBinding.<ItemRectangleCollectionBinding>inflateInternal(inflater, R.layout.item_rectangle_collection, null, false, component);
    }

    @Deprecated
    public static ItemRectangleCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_rectangle_collection.
        return (ItemRectangleCollectionBinding)bind(component, view, R.layout.item_rectangle_collection);
    }
}
