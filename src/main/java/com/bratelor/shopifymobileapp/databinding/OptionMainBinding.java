/*
 * Gives the option_main layout typed access to its option-name HulkTextView and its values
 * RecyclerView, plus static inflate and bind entry points. Each non-deprecated overload adds
 * DataBindingUtil's default component and forwards to a deprecated one. That one calls
 * ViewDataBinding's inflateInternal or bind with R.layout.option_main and casts the result.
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

public abstract class OptionMainBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOptionName;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptionValues;

    /**
     * Both views arrive already resolved from the caller's mapped array, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public OptionMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOptionName, androidx.recyclerview.widget.RecyclerView rvOptionValues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOptionName = tvOptionName;
        this.rvOptionValues = rvOptionValues;
    }

    @NonNull
    public static OptionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root. Root may be null, and then the
        // view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static OptionMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionMainBinding>inflateInternal(inflater, R.layout.option_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionMainBinding>inflateInternal(inflater, R.layout.option_main, null, false, component);
    }

    @Deprecated
    public static OptionMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from option_main.
        return (OptionMainBinding)bind(component, view, R.layout.option_main);
    }
}
