/*
 * Provides the typed handle for the item_product_portrait layout: nine public final views (two
 * ImageViews and seven HulkTextViews) and static factories that create or attach the binding. Each
 * convenience inflate or bind overload supplies DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated overload that takes an explicit component. That overload inflates or binds
 * R.layout.item_product_portrait through ViewDataBinding. The class is abstract, and
 * ItemProductPortraitBindingImpl passes in the views it found in the inflated tree.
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

public abstract class ItemProductPortraitBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding never points at a
     * different view.
     */
    @NonNull
    public final ImageView fabLike;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final HulkTextView labelOnSale;

    @NonNull
    public final HulkTextView labelSoldOut;

    @NonNull
    public final HulkTextView tvCurrentPrice;

    @NonNull
    public final HulkTextView tvOldPrice;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView tvProductVendor;

    @NonNull
    public final HulkTextView tvQuickAdd;

    /**
     * Only stores references. _localFieldCount is the number of observable fields the subclass
     * watches, and the portrait subclass passes 0.
     */
    public ItemProductPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fabLike, ImageView ivProductImage, HulkTextView labelOnSale, HulkTextView labelSoldOut, HulkTextView tvCurrentPrice, HulkTextView tvOldPrice, HulkTextView tvProductTitle, HulkTextView tvProductVendor, HulkTextView tvQuickAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabLike = fabLike;
        this.ivProductImage = ivProductImage;
        this.labelOnSale = labelOnSale;
        this.labelSoldOut = labelSoldOut;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVendor = tvProductVendor;
        this.tvQuickAdd = tvQuickAdd;
    }

    @NonNull
    public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, and false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the new tree is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductPortraitBinding bind(@NonNull View view) {
        // The view must be the root of an item_product_portrait tree for binding to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type. inflateInternal inflates the layout id and
        // builds the binding for it.
        return ViewDataBinding.<ItemProductPortraitBinding>inflateInternal(inflater, R.layout.item_product_portrait, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false are fixed here, matching the one-argument inflate.
        return ViewDataBinding.<ItemProductPortraitBinding>inflateInternal(inflater, R.layout.item_product_portrait, null, false, component);
    }

    @Deprecated
    public static ItemProductPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the shared bind is cast to this type, so the layout id and the view's
        // layout must agree.
        return (ItemProductPortraitBinding)bind(component, view, R.layout.item_product_portrait);
    }
}
