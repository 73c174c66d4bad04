/*
 * Gives typed access to three views of item_navigation_menu through public final fields assigned
 * once by the constructor: an arrow ImageView, a RecyclerView and a HulkTextView title. The static
 * inflate and bind methods either build the layout or attach to an existing view of it. Those
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the item_navigation_menu resource to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemNavigationMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RecyclerView rvNavigation;

    @NonNull
    public final HulkTextView tvMenuTitle;

    /**
     * The RecyclerView arrives already constructed from the layout. No adapter or layout manager
     * is set here.
     */
    public ItemNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, RecyclerView rvNavigation, HulkTextView tvMenuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.rvNavigation = rvNavigation;
        this.tvMenuTitle = tvMenuTitle;
    }

    @NonNull
    public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. False only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNavigationMenuBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNavigationMenuBinding>inflateInternal(inflater, R.layout.item_navigation_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNavigationMenuBinding>inflateInternal(inflater, R.layout.item_navigation_menu, null, false, component);
    }

    @Deprecated
    public static ItemNavigationMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view holds the item_navigation_menu layout.
        return (ItemNavigationMenuBinding)bind(component, view, R.layout.item_navigation_menu);
    }
}
