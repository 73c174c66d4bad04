/*
 * Typed access to the adapter_review_media_view layout: two ImageViews, ivMedia and ivRemove,
 * exposed as final fields set once by the constructor. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the fixed
 * layout id to ViewDataBinding, so the matching binding object is created and its fields are
 * filled from the inflated tree.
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

public abstract class AdapterReviewMediaViewBinding extends ViewDataBinding {
    /**
     * Filled from the layout view with id ivMedia; final, so it never changes for this binding.
     */
    @NonNull
    public final android.widget.ImageView ivMedia;

    @NonNull
    public final android.widget.ImageView ivRemove;

    public AdapterReviewMediaViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMedia, android.widget.ImageView ivRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedia = ivMedia;
        this.ivRemove = ivRemove;
    }

    @NonNull
    public static AdapterReviewMediaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets a non-null root supply only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterReviewMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterReviewMediaViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterReviewMediaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterReviewMediaViewBinding>inflateInternal(inflater, R.layout.adapter_review_media_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterReviewMediaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterReviewMediaViewBinding>inflateInternal(inflater, R.layout.adapter_review_media_view, null, false, component);
    }

    @Deprecated
    public static AdapterReviewMediaViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from adapter_review_media_view for this cast to hold.
        return (AdapterReviewMediaViewBinding)bind(component, view, R.layout.adapter_review_media_view);
    }
}
