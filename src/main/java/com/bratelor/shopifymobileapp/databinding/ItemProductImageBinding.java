/*
 * Gives typed access to the views inflated from the item_product_image layout, here a single
 * ImageView. The non-deprecated factory methods look up DataBindingUtil's default component and
 * forward it to the deprecated overloads. Those overloads inflate through
 * ViewDataBinding.inflateInternal, or attach to an existing tree through bind, and both are keyed
 * by R.layout.item_product_image. The ItemProductImageBindingImpl subclass hands the ImageView to
 * the constructor.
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

public abstract class ItemProductImageBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final, so it points at the same view for the binding's
     * whole lifetime.
     */
    @NonNull
    public final android.widget.ImageView ivProductImage;

    public ItemProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProductImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that already exists rather than inflating a new one.
     */
    public static ItemProductImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductImageBinding>inflateInternal(inflater, R.layout.item_product_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductImageBinding>inflateInternal(inflater, R.layout.item_product_image, null, false, component);
    }

    @Deprecated
    public static ItemProductImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductImageBinding)bind(component, view, R.layout.item_product_image);
    }
}
