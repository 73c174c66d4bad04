/*
 * Gives the option_radio_btn layout typed fields for an ImageView (ivSelect) and a HulkTextView
 * (rbProductOption), plus static inflate and bind factories. The plain overloads supply
 * DataBindingUtil's default component and forward to deprecated variants. Those run
 * ViewDataBinding's inflateInternal or bind with R.layout.option_radio_btn.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class OptionRadioBtnBinding extends ViewDataBinding {
    /**
     * Both fields are final and set only in the constructor from views the caller already
     * resolved.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final HulkTextView rbProductOption;

    /**
     * Views arrive as ivSelect then rbProductOption, and _localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    public OptionRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, HulkTextView rbProductOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.rbProductOption = rbProductOption;
    }

    @NonNull
    public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the view is added to root, and a null root returns it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionRadioBtnBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionRadioBtnBinding>inflateInternal(inflater, R.layout.option_radio_btn, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionRadioBtnBinding>inflateInternal(inflater, R.layout.option_radio_btn, null, false, component);
    }

    @Deprecated
    public static OptionRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from option_radio_btn.
        return (OptionRadioBtnBinding)bind(component, view, R.layout.option_radio_btn);
    }
}
