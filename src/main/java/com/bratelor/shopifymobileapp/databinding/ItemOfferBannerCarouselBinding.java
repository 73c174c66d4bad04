/*
 * Holds the one ImageView of item_offer_banner_carousel as a public final field. Static factories
 * inflate that layout or attach to a view built from it. The field name matches
 * ItemOfferBannerBinding's, but every factory here passes the item_offer_banner_carousel resource.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones.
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

public abstract class ItemOfferBannerCarouselBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewOfferBanner;

    /**
     * imageViewOfferBanner is assigned once and stays the same for the life of the binding.
     */
    public ItemOfferBannerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewOfferBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOfferBanner = imageViewOfferBanner;
    }

    @NonNull
    public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and its XML layout parameters are
        // ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfferBannerCarouselBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfferBannerCarouselBinding>inflateInternal(inflater, R.layout.item_offer_banner_carousel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOfferBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOfferBannerCarouselBinding>inflateInternal(inflater, R.layout.item_offer_banner_carousel, null, false, component);
    }

    @Deprecated
    public static ItemOfferBannerCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_offer_banner_carousel.
        return (ItemOfferBannerCarouselBinding)bind(component, view, R.layout.item_offer_banner_carousel);
    }
}
