/*
 * Gives typed access to a filter row's CheckBox, its ConstraintLayout and its HulkTextView title,
 * with static ways to inflate R.layout.adapter_boost_filter or bind an existing row view. The
 * overloads lacking a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * on, so only the overloads that take a component reach ViewDataBinding. Fields are set once, by
 * the constructor, from views a subclass must already have located.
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

public abstract class AdapterBoostFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView txtTitle;

    public AdapterBoostFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ConstraintLayout mainLayout, HulkTextView txtTitle) {
        // Only the component, root and local field count reach ViewDataBinding, and the three
        // views are stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.mainLayout = mainLayout;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AdapterBoostFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps root and attachToRoot as given, so a list adapter can pass its parent with false
        // to get layout params without attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterBoostFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterBoostFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterBoostFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation to ViewDataBinding.inflateInternal with this layout's id, returning
        // the binding typed to this class.
        return ViewDataBinding.<AdapterBoostFilterBinding>inflateInternal(inflater, R.layout.adapter_boost_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterBoostFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterBoostFilterBinding>inflateInternal(inflater, R.layout.adapter_boost_filter, null, false, component);
    }

    @Deprecated
    public static AdapterBoostFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterBoostFilterBinding)bind(component, view, R.layout.adapter_boost_filter);
    }
}
