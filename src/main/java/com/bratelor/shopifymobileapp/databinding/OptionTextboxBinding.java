/*
 * Abstract binding for the option_textbox layout, holding a single HulkEditText, etOption. Three
 * short static methods fill in DataBindingUtil's default component and forward to deprecated
 * overloads that take the component explicitly; those call ViewDataBinding.inflateInternal or bind
 * with R.layout.option_textbox. The object returned is built by the library, which runs a subclass
 * constructor that supplies etOption.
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

public abstract class OptionTextboxBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etOption;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the
     * implementation shown passes 0.
     */
    public OptionTextboxBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText etOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOption = etOption;
    }

    @NonNull
    public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Defaults the component; attachToRoot decides whether the new tree joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent given, so the inflated view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionTextboxBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an already inflated option_textbox view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library pick the matching binding for option_textbox.
        return ViewDataBinding.<OptionTextboxBinding>inflateInternal(inflater, R.layout.option_textbox, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionTextboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionTextboxBinding>inflateInternal(inflater, R.layout.option_textbox, null, false, component);
    }

    @Deprecated
    public static OptionTextboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is option_textbox.
        return (OptionTextboxBinding)bind(component, view, R.layout.option_textbox);
    }
}
