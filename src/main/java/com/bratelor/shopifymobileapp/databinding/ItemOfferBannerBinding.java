/*
 * Exposes the single ImageView of item_offer_banner as a public final field. Static factories
 * either inflate that layout into a new binding or bind a view already built from it. Overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the item_offer_banner resource to ViewDataBinding.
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

public abstract class ItemOfferBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewOfferBanner;

    /**
     * The ImageView reference is fixed at construction, and the binding never swaps it.
     */
    public ItemOfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewOfferBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOfferBanner = imageViewOfferBanner;
    }

    @NonNull
    public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Pass the parent with attachToRoot false to keep its layout parameters without adding the
        // view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfferBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfferBannerBinding>inflateInternal(inflater, R.layout.item_offer_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOfferBannerBinding>inflateInternal(inflater, R.layout.item_offer_banner, null, false, component);
    }

    @Deprecated
    public static ItemOfferBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_offer_banner.
        return (ItemOfferBannerBinding)bind(component, view, R.layout.item_offer_banner);
    }
}
