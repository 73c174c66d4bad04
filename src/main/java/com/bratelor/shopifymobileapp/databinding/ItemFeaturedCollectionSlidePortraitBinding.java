/*
 * Exposes the image view and six HulkTextView labels of item_featured_collection_slide_portrait,
 * including a sold-out label alongside the on-sale one, plus static factories for creating or
 * attaching the binding. Each short overload fills in DataBindingUtil's default component and
 * forwards to a component-taking overload. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. No variables are bound, so callers set text and
 * images through the fields.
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

public abstract class ItemFeaturedCollectionSlidePortraitBinding extends ViewDataBinding {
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

    /**
     * Parameter order matches the order in which the subclass casts its bindings array slots, from
     * the image in slot 1 to the vendor label in slot 7.
     */
    public ItemFeaturedCollectionSlidePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProductImage, HulkTextView labelOnSale, HulkTextView labelSoldOut, HulkTextView tvCurrentPrice, HulkTextView tvOldPrice, HulkTextView tvProductTitle, HulkTextView tvProductVendor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.labelOnSale = labelOnSale;
        this.labelSoldOut = labelSoldOut;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVendor = tvProductVendor;
    }

    @NonNull
    public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; root may be null when the caller will
        // place the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeaturedCollectionSlidePortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeaturedCollectionSlidePortraitBinding>inflateInternal(inflater, R.layout.item_featured_collection_slide_portrait, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeaturedCollectionSlidePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemFeaturedCollectionSlidePortraitBinding>inflateInternal(inflater, R.layout.item_featured_collection_slide_portrait, null, false, component);
    }

    @Deprecated
    public static ItemFeaturedCollectionSlidePortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-typed result of ViewDataBinding.bind, which is looked up with this
        // layout's id.
        return (ItemFeaturedCollectionSlidePortraitBinding)bind(component, view, R.layout.item_featured_collection_slide_portrait);
    }
}
