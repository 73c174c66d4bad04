/*
 * Declares the binding type for the option_email layout, exposing its HulkEditText as
 * etOptionEmail. The default-component inflate and bind overloads delegate to the deprecated ones.
 * Those inflate R.layout.option_email through inflateInternal, or wrap an existing view through
 * ViewDataBinding.bind. The resulting subclass passes the edit text it found by id into this
 * constructor.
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

public abstract class OptionEmailBinding extends ViewDataBinding {
    /**
     * Set from mapped bindings slot 1 by the subclass, so it is non-null once construction
     * finishes.
     */
    @NonNull
    public final HulkEditText etOptionEmail;

    /**
     * The subclass passes 0 for _localFieldCount, so no observables are tracked. The edit text is
     * stored as given.
     */
    public OptionEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkEditText etOptionEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOptionEmail = etOptionEmail;
    }

    @NonNull
    public static OptionEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the email view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionEmailBinding bind(@NonNull View view) {
        // The view must be an option_email root, since the delegate binds against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionEmailBinding>inflateInternal(inflater, R.layout.option_email, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionEmailBinding>inflateInternal(inflater, R.layout.option_email, null, false, component);
    }

    @Deprecated
    public static OptionEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind mapping R.layout.option_email to a subclass of this type.
        return (OptionEmailBinding)bind(component, view, R.layout.option_email);
    }
}
