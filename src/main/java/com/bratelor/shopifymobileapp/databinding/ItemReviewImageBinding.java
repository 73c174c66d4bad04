/*
 * Gives typed access to the item_review_image layout, whose only exposed view is an ImageView.
 * Static overloads inflate the layout or bind an existing view. Those without a component use
 * DataBindingUtil's default and forward to deprecated overloads that hand the layout id to
 * ViewDataBinding.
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

public abstract class ItemReviewImageBinding extends ViewDataBinding {
    /**
     * Non-null reference to the ImageView, set once in the constructor, so callers reach it
     * without a findViewById lookup.
     */
    @NonNull
    public final android.widget.ImageView ivReviewImage;

    /**
     * Subclasses must also supply the ImageView they found in the layout, and it is stored in the
     * final field.
     */
    public ItemReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivReviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReviewImage = ivReviewImage;
    }

    @NonNull
    public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReviewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReviewImageBinding>inflateInternal(inflater, R.layout.item_review_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<ItemReviewImageBinding>inflateInternal(inflater, R.layout.item_review_image, null, false, component);
    }

    @Deprecated
    public static ItemReviewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind returns the general type, so it is cast to this layout's binding.
        return (ItemReviewImageBinding)bind(component, view, R.layout.item_review_image);
    }
}
