/*
 * Declares a binding for the option_swatch layout that holds no view fields, offering only static
 * factories. Plain inflate and bind overloads add DataBindingUtil's default component and call
 * deprecated variants. Those use ViewDataBinding's inflateInternal or bind with
 * R.layout.option_swatch and cast the result.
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

public abstract class OptionSwatchBinding extends ViewDataBinding {
    /**
     * Forwards straight to ViewDataBinding, since there are no views to keep.
     */
    public OptionSwatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OptionSwatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the view is attached to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionSwatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionSwatchBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionSwatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionSwatchBinding>inflateInternal(inflater, R.layout.option_swatch, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionSwatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionSwatchBinding>inflateInternal(inflater, R.layout.option_swatch, null, false, component);
    }

    @Deprecated
    public static OptionSwatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from option_swatch.
        return (OptionSwatchBinding)bind(component, view, R.layout.option_swatch);
    }
}
