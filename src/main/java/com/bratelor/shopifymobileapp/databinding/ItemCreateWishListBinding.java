/*
 * Exposes the ivAdd image and tvName text view of the item_create_wish_list layout as final
 * fields, and supplies static ways to inflate the layout or bind an existing root. Each overload
 * without a component reads DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart passes R.layout.item_create_wish_list on to ViewDataBinding.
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

public abstract class ItemCreateWishListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final HulkTextView tvName;

    /**
     * ivAdd then tvName, the same order in which the subclass casts slots 1 and 2.
     */
    public ItemCreateWishListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, HulkTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.tvName = tvName;
    }

    /**
     * The parent, when given, supplies layout parameters; attachToRoot decides whether the root is
     * also added to it.
     */
    @NonNull
    public static ItemCreateWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout_ attributes are not applied until it is attached
     * elsewhere.
     */
    @NonNull
    public static ItemCreateWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a binding already attached to view; otherwise view must be an item_create_wish_list
     * root.
     */
    public static ItemCreateWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCreateWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCreateWishListBinding>inflateInternal(inflater, R.layout.item_create_wish_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCreateWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCreateWishListBinding>inflateInternal(inflater, R.layout.item_create_wish_list, null, false, component);
    }

    @Deprecated
    public static ItemCreateWishListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCreateWishListBinding)bind(component, view, R.layout.item_create_wish_list);
    }
}
