/*
 * Holds a filter value row's CheckBox, AppCompatImageView check mark, plain View divider and
 * HulkTextView title, and offers static ways to inflate R.layout.adapter_filter_value or bind an
 * existing view of it. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates, so only the component-taking inflate and
 * bind overloads call into ViewDataBinding. The constructor stores views that a subclass has
 * already resolved, and the final fields keep them.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class AdapterFilterValueBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final AppCompatImageView check;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final HulkTextView txtTitle;

    public AdapterFilterValueBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, AppCompatImageView check, View divider, HulkTextView txtTitle) {
        // ViewDataBinding gets the component, root and local field count, and the four views are
        // only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.check = check;
        this.divider = divider;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Root and attachToRoot are passed on unchanged, so a null root here ends the same way as
        // the single-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterFilterValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFilterValueBinding>inflateInternal(inflater, R.layout.adapter_filter_value, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterFilterValueBinding>inflateInternal(inflater, R.layout.adapter_filter_value, null, false, component);
    }

    @Deprecated
    public static AdapterFilterValueBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view inflated from adapter_filter_value and casts it to this
        // type.
        return (AdapterFilterValueBinding)bind(component, view, R.layout.adapter_filter_value);
    }
}
