/*
 * Exposes the views of the adapter_order_image layout for an order item tile: a product ImageView,
 * the RoundRectView that wraps it, and name and quantity text views. Callers normally use the
 * non-deprecated inflate and bind methods, which supply DataBindingUtil's default component. Those
 * methods delegate to overloads that pass R.layout.adapter_order_image to ViewDataBinding for
 * construction. The subclass fills the final fields once, so a holder can reuse them on every
 * bind.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class AdapterOrderImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final RoundRectView roundedView;

    @NonNull
    public final HulkTextView txtName;

    @NonNull
    public final HulkTextView txtQty;

    /**
     * The subclass passes views in this exact order. txtName and txtQty share a type, so swapping
     * them would still compile.
     */
    public AdapterOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivProductImage, RoundRectView roundedView, HulkTextView txtName, HulkTextView txtQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.roundedView = roundedView;
        this.txtName = txtName;
        this.txtQty = txtQty;
    }

    @NonNull
    public static AdapterOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds only the default component; the parent and attach choice are left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOrderImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A given root lends layout params to the tile's root; attachToRoot decides whether it is
        // also added to that root.
        return ViewDataBinding.<AdapterOrderImageBinding>inflateInternal(inflater, R.layout.adapter_order_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root with no parent to resolve its layout params against.
        return ViewDataBinding.<AdapterOrderImageBinding>inflateInternal(inflater, R.layout.adapter_order_image, null, false, component);
    }

    @Deprecated
    public static AdapterOrderImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from adapter_order_image; the base result is cast to this type.
        return (AdapterOrderImageBinding)bind(component, view, R.layout.adapter_order_image);
    }
}
