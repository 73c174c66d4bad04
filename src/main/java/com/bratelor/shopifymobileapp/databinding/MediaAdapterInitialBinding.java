/*
 * Binding type for the media_adapter_initial layout, exposing three image views: ivImage, ivPlay
 * and uncheck. inflate builds the hierarchy and bind wraps an existing view inflated from this
 * layout. Overloads without a component fill in DataBindingUtil's default component and defer to
 * the deprecated component-taking versions, which call ViewDataBinding with
 * R.layout.media_adapter_initial.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public abstract class MediaAdapterInitialBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the mapped views.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Taken from slot 2.
     */
    @NonNull
    public final AppCompatImageView ivPlay;

    /**
     * Taken from slot 3.
     */
    @NonNull
    public final AppCompatImageView uncheck;

    /**
     * Stores the three image views in the order the subclass passes them, which must match this
     * parameter list.
     */
    public MediaAdapterInitialBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage, AppCompatImageView ivPlay, AppCompatImageView uncheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.uncheck = uncheck;
    }

    @NonNull
    public static MediaAdapterInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and returns the four-argument overload's result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaAdapterInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a media_adapter_initial hierarchy for the cast to hold.
     */
    public static MediaAdapterInitialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaAdapterInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.media_adapter_initial under root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<MediaAdapterInitialBinding>inflateInternal(inflater, R.layout.media_adapter_initial, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MediaAdapterInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the tree is returned detached.
        return ViewDataBinding.<MediaAdapterInitialBinding>inflateInternal(inflater, R.layout.media_adapter_initial, null, false, component);
    }

    @Deprecated
    public static MediaAdapterInitialBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result to this binding type.
        return (MediaAdapterInitialBinding)bind(component, view, R.layout.media_adapter_initial);
    }
}
