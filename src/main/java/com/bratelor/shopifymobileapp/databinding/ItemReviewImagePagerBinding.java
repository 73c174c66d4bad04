/*
 * Declares the typed holder for the item_review_image_pager layout and the static methods that
 * create one. The inflate overloads that take no component fill in DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which call inflateInternal with the
 * layout id. bind returns the binding for a view already inflated from that layout. Subclasses
 * supply ivReviewImage through the constructor, and it stays fixed for the object's life.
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

public abstract class ItemReviewImagePagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivReviewImage;

    public ItemReviewImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivReviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReviewImage = ivReviewImage;
    }

    @NonNull
    public static ItemReviewImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReviewImagePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReviewImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater rule: when true, the new views are added to
        // root. When false, root only supplies layout parameters for the returned tree.
        return ViewDataBinding.<ItemReviewImagePagerBinding>inflateInternal(inflater, R.layout.item_review_image_pager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemReviewImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root view is not attached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<ItemReviewImagePagerBinding>inflateInternal(inflater, R.layout.item_review_image_pager, null, false, component);
    }

    @Deprecated
    public static ItemReviewImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReviewImagePagerBinding)bind(component, view, R.layout.item_review_image_pager);
    }
}
