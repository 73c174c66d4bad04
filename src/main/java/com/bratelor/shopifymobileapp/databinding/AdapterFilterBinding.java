/*
 * Holds a filter row's CheckBox, ConstraintLayout and HulkTextView title as final fields and
 * offers static ways to inflate R.layout.adapter_filter or bind a view already holding it. Public
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward, so one
 * inflate path and one bind path end in ViewDataBinding. The constructor expects the three views
 * already found and keeps them unchanged.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class AdapterFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView txtTitle;

    public AdapterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ConstraintLayout mainLayout, HulkTextView txtTitle) {
        // The base class receives only the component, root and local field count, and the views go
        // straight into the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.mainLayout = mainLayout;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so a caller that supplies a parent with
        // false gets the parent's layout params on a detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, null, false, component);
    }

    @Deprecated
    public static AdapterFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from adapter_filter and casts it to
        // this type.
        return (AdapterFilterBinding)bind(component, view, R.layout.adapter_filter);
    }
}
