/*
 * Holds the two views of the item_collection4 layout, a MaterialCardView and a HulkTextView, as
 * final fields. It also offers static methods that inflate the layout or wrap an existing root.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.item_collection4 to ViewDataBinding.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemCollection4Binding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardCategory;

    @NonNull
    public final HulkTextView tvCollectionName;

    /**
     * Both views come from the subclass already cast and are set once; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ItemCollection4Binding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardCategory, HulkTextView tvCollectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCategory = cardCategory;
        this.tvCollectionName = tvCollectionName;
    }

    /**
     * With attachToRoot false the parent only lends layout parameters; with true the new root is
     * also added to it.
     */
    @NonNull
    public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view should be the root of an item_collection4 layout; a binding already attached to it is
     * returned instead of a new one.
     */
    public static ItemCollection4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCollection4Binding>inflateInternal(inflater, R.layout.item_collection4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCollection4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCollection4Binding>inflateInternal(inflater, R.layout.item_collection4, null, false, component);
    }

    @Deprecated
    public static ItemCollection4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCollection4Binding)bind(component, view, R.layout.item_collection4);
    }
}
