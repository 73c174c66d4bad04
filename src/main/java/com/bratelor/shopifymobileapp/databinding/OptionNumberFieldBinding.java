/*
 * Exposes the option_number_field layout's HulkEditText as the etNumber field and provides static
 * inflate and bind factories. The plain overloads supply DataBindingUtil's default component and
 * delegate to deprecated variants. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.option_number_field.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;

public abstract class OptionNumberFieldBinding extends ViewDataBinding {
    @NonNull
    public final HulkEditText etNumber;

    /**
     * etNumber is final and assigned only here, so it always refers to the view found when the
     * binding was created.
     */
    public OptionNumberFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkEditText etNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNumber = etNumber;
    }

    @NonNull
    public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and a null root returns it
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionNumberFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionNumberFieldBinding>inflateInternal(inflater, R.layout.option_number_field, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionNumberFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionNumberFieldBinding>inflateInternal(inflater, R.layout.option_number_field, null, false, component);
    }

    @Deprecated
    public static OptionNumberFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from option_number_field.
        return (OptionNumberFieldBinding)bind(component, view, R.layout.option_number_field);
    }
}
