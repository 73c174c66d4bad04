/*
 * Declares the binding type for the option_dropdown_multiple layout, with a single HulkTextView
 * field named tvDropDown like the single-choice dropdown binding, although the two types are
 * unrelated. The convenience inflate and bind overloads add DataBindingUtil's default component
 * and forward to deprecated overloads. Those inflate R.layout.option_dropdown_multiple via
 * inflateInternal, or bind an existing view via ViewDataBinding.bind.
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

public abstract class OptionDropdownMultipleBinding extends ViewDataBinding {
    /**
     * The subclass assigns this from mapped slot 1 during construction, so it is never null
     * afterwards.
     */
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDropDown;

    /**
     * The subclass passes 0 for _localFieldCount, so the superclass tracks no observables for this
     * layout.
     */
    public OptionDropdownMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDropDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDropDown = tvDropDown;
    }

    @NonNull
    public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot false makes root serve only for layout parameters; the inflated view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root view receives no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionDropdownMultipleBinding bind(@NonNull View view) {
        // The view has to be the root of an option_dropdown_multiple layout, because the delegate
        // binds against that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionDropdownMultipleBinding>inflateInternal(inflater, R.layout.option_dropdown_multiple, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionDropdownMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionDropdownMultipleBinding>inflateInternal(inflater, R.layout.option_dropdown_multiple, null, false, component);
    }

    @Deprecated
    public static OptionDropdownMultipleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind resolving R.layout.option_dropdown_multiple to a subclass of
        // this type.
        return (OptionDropdownMultipleBinding)bind(component, view, R.layout.option_dropdown_multiple);
    }
}
