/*
 * Base binding type for the item_swatch_color_image layout; it has no view fields, so callers get
 * only the root through the ViewDataBinding API. The three non-deprecated overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads inflate
 * or bind R.layout.item_swatch_color_image through ViewDataBinding.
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

public abstract class ItemSwatchColorImageBinding extends ViewDataBinding {
    public ItemSwatchColorImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSwatchColorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; the new view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwatchColorImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwatchColorImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwatchColorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This call, the one below and the bind overload are the only three places the layout id
        // appears, so they must change together.
        return ViewDataBinding.<ItemSwatchColorImageBinding>inflateInternal(inflater, R.layout.item_swatch_color_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSwatchColorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSwatchColorImageBinding>inflateInternal(inflater, R.layout.item_swatch_color_image, null, false, component);
    }

    @Deprecated
    public static ItemSwatchColorImageBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view that is already inflated rather than creating one, and that view must
        // be this layout's root.
        return (ItemSwatchColorImageBinding)bind(component, view, R.layout.item_swatch_color_image);
    }
}
