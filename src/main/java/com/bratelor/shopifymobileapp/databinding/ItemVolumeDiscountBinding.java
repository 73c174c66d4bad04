/*
 * Base binding type for the item_volume_discount layout, holding final references to a quantity
 * text view and a discount text view. A subclass locates both views and supplies them to the
 * constructor, which stores them once. The public inflate and bind overloads pass
 * DataBindingUtil's default component to deprecated overloads that inflate or bind
 * R.layout.item_volume_discount via ViewDataBinding.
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

public abstract class ItemVolumeDiscountBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvQuantity;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDiscount;

    /**
     * tvQuantity precedes tvDiscount; since both are the same view type, swapping the arguments
     * would compile and show each value in the other's view.
     */
    public ItemVolumeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvQuantity, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuantity = tvQuantity;
        this.tvDiscount = tvDiscount;
    }

    @NonNull
    public static ItemVolumeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component; the view is attached to root only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolumeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolumeDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVolumeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the overload below with the same layout id, so the two
        // must stay in step.
        return ViewDataBinding.<ItemVolumeDiscountBinding>inflateInternal(inflater, R.layout.item_volume_discount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVolumeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned detached.
        return ViewDataBinding.<ItemVolumeDiscountBinding>inflateInternal(inflater, R.layout.item_volume_discount, null, false, component);
    }

    @Deprecated
    public static ItemVolumeDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of item_volume_discount for the cast to this type to
        // hold.
        return (ItemVolumeDiscountBinding)bind(component, view, R.layout.item_volume_discount);
    }
}
