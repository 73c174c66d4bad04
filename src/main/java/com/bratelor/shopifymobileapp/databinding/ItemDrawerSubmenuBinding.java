/*
 * Gives typed access to the single title HulkTextView of the item_drawer_submenu layout, and
 * creates a binding by inflating the layout or attaching to an existing root. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Only those deprecated overloads mention R.layout.item_drawer_submenu
 * and call ViewDataBinding. tvMenuTitle is final and set once in the constructor.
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

public abstract class ItemDrawerSubmenuBinding extends ViewDataBinding {
    @NonNull
    public final HulkTextView tvMenuTitle;

    /**
     * tvMenuTitle must be the title view found inside _root; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public ItemDrawerSubmenuBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkTextView tvMenuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMenuTitle = tvMenuTitle;
    }

    @NonNull
    public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent is used during inflation; only when attachToRoot is true is the new root
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerSubmenuBinding bind(@NonNull View view) {
        // Expects a view already inflated from item_drawer_submenu, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The single place that fixes which layout the inflate overloads with a parent produce.
        return ViewDataBinding.<ItemDrawerSubmenuBinding>inflateInternal(inflater, R.layout.item_drawer_submenu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDrawerSubmenuBinding>inflateInternal(inflater, R.layout.item_drawer_submenu, null, false, component);
    }

    @Deprecated
    public static ItemDrawerSubmenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id giving back an ItemDrawerSubmenuBinding.
        return (ItemDrawerSubmenuBinding)bind(component, view, R.layout.item_drawer_submenu);
    }
}
