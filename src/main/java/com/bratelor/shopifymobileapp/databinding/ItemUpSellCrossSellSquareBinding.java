/*
 * Base binding type for the item_up_sell_cross_sell_square layout, holding a product image view
 * and text views for the title and price as final fields. It has the same shape as the portrait
 * variant but points at a different layout resource. Convenience inflate and bind overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding with R.layout.item_up_sell_cross_sell_square.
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

public abstract class ItemUpSellCrossSellSquareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProductImage;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductPrice;

    /**
     * The arguments are taken in the order image, title, price; title and price share a type, so
     * only their position tells them apart.
     */
    public ItemUpSellCrossSellSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProductImage, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.tvProductTitle = tvProductTitle;
        this.tvProductPrice = tvProductPrice;
    }

    @NonNull
    public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; the view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUpSellCrossSellSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id here picks the square layout; pointing it elsewhere would return a binding
        // for a different view tree under this type.
        return ViewDataBinding.<ItemUpSellCrossSellSquareBinding>inflateInternal(inflater, R.layout.item_up_sell_cross_sell_square, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns the view unattached.
        return ViewDataBinding.<ItemUpSellCrossSellSquareBinding>inflateInternal(inflater, R.layout.item_up_sell_cross_sell_square, null, false, component);
    }

    @Deprecated
    public static ItemUpSellCrossSellSquareBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must already be the root of the square layout.
        return (ItemUpSellCrossSellSquareBinding)bind(component, view, R.layout.item_up_sell_cross_sell_square);
    }
}
