/*
 * Base type for the wish-list checkbox layout binding, holding the single CheckBox cbWishList that
 * the subclass looks up and passes in. All static inflate and bind overloads converge on
 * inflateInternal or bind with R.layout.item_wish_list_check_box, the short forms supplying
 * DataBindingUtil's default component.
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

public abstract class ItemWishListCheckBoxBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so the reference stays the same view for the
     * binding's lifetime; its checked state is not managed here.
     */
    @NonNull
    public final android.widget.CheckBox cbWishList;

    public ItemWishListCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbWishList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWishList = cbWishList;
    }

    @NonNull
    public static ItemWishListCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishListCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishListCheckBoxBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWishListCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWishListCheckBoxBinding>inflateInternal(inflater, R.layout.item_wish_list_check_box, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWishListCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWishListCheckBoxBinding>inflateInternal(inflater, R.layout.item_wish_list_check_box, null, false, component);
    }

    @Deprecated
    public static ItemWishListCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWishListCheckBoxBinding)bind(component, view, R.layout.item_wish_list_check_box);
    }
}
