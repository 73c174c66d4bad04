/*
 * Declares the binding type for the option_dropdown layout, exposing one HulkTextView as
 * tvDropDown. The public inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the deprecated forms. Those inflate R.layout.option_dropdown through
 * inflateInternal, or attach to an existing view via ViewDataBinding.bind. The concrete subclass
 * then passes the view it mapped by id into this constructor.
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

public abstract class OptionDropdownBinding extends ViewDataBinding {
    /**
     * The subclass passes in the view mapped to bindings slot 1, so it is never null after
     * construction.
     */
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDropDown;

    /**
     * _localFieldCount sets how many observables the superclass watches; the subclass passes 0.
     * tvDropDown is stored unchanged.
     */
    public OptionDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDropDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDropDown = tvDropDown;
    }

    @NonNull
    public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // If attachToRoot is false, root only contributes layout parameters and the inflated view
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionDropdownBinding bind(@NonNull View view) {
        // The view must be an option_dropdown root, because the delegate binds using that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionDropdownBinding>inflateInternal(inflater, R.layout.option_dropdown, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionDropdownBinding>inflateInternal(inflater, R.layout.option_dropdown, null, false, component);
    }

    @Deprecated
    public static OptionDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind maps R.layout.option_dropdown to a subclass of this type.
        return (OptionDropdownBinding)bind(component, view, R.layout.option_dropdown);
    }
}
