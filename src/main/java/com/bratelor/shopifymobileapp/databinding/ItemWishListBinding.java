/*
 * Base type for the wish-list row binding: every inflate and bind entry point resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_wish_list. The shorter overloads
 * only fill in DataBindingUtil's default component and delegate to the deprecated overloads that
 * take an explicit component. The class exposes no view fields, so callers reach the root through
 * the inherited getRoot.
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

public abstract class ItemWishListBinding extends ViewDataBinding {
    /**
     * The local field count is the number of observable fields the subclass tracks;
     * ItemWishListBindingImpl passes 0.
     */
    public ItemWishListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWishListBinding>inflateInternal(inflater, R.layout.item_wish_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is neither attached nor given layout
        // params from a parent.
        return ViewDataBinding.<ItemWishListBinding>inflateInternal(inflater, R.layout.item_wish_list, null, false, component);
    }

    @Deprecated
    public static ItemWishListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWishListBinding)bind(component, view, R.layout.item_wish_list);
    }
}
