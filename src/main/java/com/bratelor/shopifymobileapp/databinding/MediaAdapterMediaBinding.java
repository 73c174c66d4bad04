/*
 * Binding type for the media_adapter_media layout, exposing image views ivImage, ivPlay and
 * uncheck. inflate creates the view tree and bind wraps one already inflated from this layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * component-taking versions, which call ViewDataBinding with R.layout.media_adapter_media.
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

public abstract class MediaAdapterMediaBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the mapped views.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Filled from slot 2.
     */
    @NonNull
    public final AppCompatImageView ivPlay;

    /**
     * Filled from slot 3.
     */
    @NonNull
    public final AppCompatImageView uncheck;

    /**
     * Keeps the three image views as given. The subclass passes them in this exact parameter
     * order.
     */
    public MediaAdapterMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage, AppCompatImageView ivPlay, AppCompatImageView uncheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.uncheck = uncheck;
    }

    @NonNull
    public static MediaAdapterMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaAdapterMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from media_adapter_media, or the cast below does not hold.
     */
    public static MediaAdapterMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaAdapterMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.media_adapter_media under root, attaching it only if attachToRoot is
        // true.
        return ViewDataBinding.<MediaAdapterMediaBinding>inflateInternal(inflater, R.layout.media_adapter_media, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MediaAdapterMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MediaAdapterMediaBinding>inflateInternal(inflater, R.layout.media_adapter_media, null, false, component);
    }

    @Deprecated
    public static MediaAdapterMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this binding type.
        return (MediaAdapterMediaBinding)bind(component, view, R.layout.media_adapter_media);
    }
}
