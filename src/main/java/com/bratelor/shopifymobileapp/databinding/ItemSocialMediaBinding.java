/*
 * Abstract binding for the item_social_media layout that exposes its image view as ivSocialMedia.
 * The convenience inflate and bind methods supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding. The image view itself
 * reaches this class through the constructor, which the concrete subclass calls with the view
 * found while mapping the layout.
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

public abstract class ItemSocialMediaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSocialMedia;

    /**
     * _localFieldCount is the number of observable fields watched; the subclass passes 0 because
     * nothing in this layout is observed.
     */
    public ItemSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSocialMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSocialMedia = ivSocialMedia;
    }

    @NonNull
    public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSocialMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is inflated detached and root only provides layout
        // parameters.
        return ViewDataBinding.<ItemSocialMediaBinding>inflateInternal(inflater, R.layout.item_social_media, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSocialMediaBinding>inflateInternal(inflater, R.layout.item_social_media, null, false, component);
    }

    @Deprecated
    public static ItemSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_social_media layout.
        return (ItemSocialMediaBinding)bind(component, view, R.layout.item_social_media);
    }
}
