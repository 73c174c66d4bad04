/*
 * Exposes the five views of item_order_items as public final fields fixed by the constructor: one
 * ImageView and four HulkTextViews named for product title, variant title, quantity and price.
 * Static factories create the binding by inflating that layout or by binding a view already built
 * from it. The forms without a component take DataBindingUtil's default component and forward to
 * the deprecated forms, which give the item_order_items resource to ViewDataBinding.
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

public abstract class ItemOrderItemsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProductImage;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvVariantTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvQuantity;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvPrice;

    /**
     * Four arguments share the HulkTextView type, so a caller that swaps two of them still
     * compiles. The order must be title, variant, quantity, price.
     */
    public ItemOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProductImage, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvVariantTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvQuantity, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.tvProductTitle = tvProductTitle;
        this.tvVariantTitle = tvVariantTitle;
        this.tvQuantity = tvQuantity;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is not null it supplies layout parameters, and the view joins root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the result is detached and the XML root's layout
        // parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, null, false, component);
    }

    @Deprecated
    public static ItemOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when the view came from item_order_items.
        return (ItemOrderItemsBinding)bind(component, view, R.layout.item_order_items);
    }
}
