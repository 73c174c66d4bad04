/*
 * Declares three view handles for the dailog_gift_cart layout (a button, a close image and a list)
 * and static factories that inflate or bind it. Non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding with
 * R.layout.dailog_gift_cart.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;

public abstract class DailogGiftCartBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton btnAddToCart;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvGiftCart;

    /**
     * Stores the views handed in by the subclass; the fields are final, so none can be reassigned
     * later.
     */
    public DailogGiftCartBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnAddToCart, ImageView ivClose, RecyclerView rvGiftCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.ivClose = ivClose;
        this.rvGiftCart = rvGiftCart;
    }

    @NonNull
    public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; either way, a non-null
        // root supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DailogGiftCartBinding bind(@NonNull View view) {
        // view should be the root of an inflated dailog_gift_cart layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailogGiftCartBinding>inflateInternal(inflater, R.layout.dailog_gift_cart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<DailogGiftCartBinding>inflateInternal(inflater, R.layout.dailog_gift_cart, null, false, component);
    }

    @Deprecated
    public static DailogGiftCartBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this type.
        return (DailogGiftCartBinding)bind(component, view, R.layout.dailog_gift_cart);
    }
}
