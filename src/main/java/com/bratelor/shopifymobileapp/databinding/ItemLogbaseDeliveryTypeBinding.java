/*
 * Gives typed entry points to inflate the item_logbase_delivery_type layout or bind an existing
 * view of it. Three of its views, an ImageView, a MaterialCardView and a HulkTextView, are exposed
 * as final fields. A subclass locates them in the inflated tree and passes them to the
 * constructor, which stores each once. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLogbaseDeliveryTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final MaterialCardView mainLayout;

    @NonNull
    public final HulkTextView rbProductOption;

    /**
     * The three views must already be found in the tree; the fields are final and are not set
     * anywhere else.
     */
    public ItemLogbaseDeliveryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, MaterialCardView mainLayout, HulkTextView rbProductOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.mainLayout = mainLayout;
        this.rbProductOption = rbProductOption;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemLogbaseDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLogbaseDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLogbaseDeliveryTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLogbaseDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLogbaseDeliveryTypeBinding>inflateInternal(inflater, R.layout.item_logbase_delivery_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLogbaseDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLogbaseDeliveryTypeBinding>inflateInternal(inflater, R.layout.item_logbase_delivery_type, null, false, component);
    }

    @Deprecated
    public static ItemLogbaseDeliveryTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of item_logbase_delivery_type, the layout id handed to
        // bind before the cast.
        return (ItemLogbaseDeliveryTypeBinding)bind(component, view, R.layout.item_logbase_delivery_type);
    }
}
