/*
 * Gives the option_phone_number layout typed fields for its CountryCodePicker (etCode) and
 * HulkEditText (etPhoneNumber), along with static inflate and bind factories. Plain overloads add
 * DataBindingUtil's default component and forward to deprecated variants. Those run
 * ViewDataBinding's inflateInternal or bind with R.layout.option_phone_number.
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
import com.hbb20.CountryCodePicker;

public abstract class OptionPhoneNumberBinding extends ViewDataBinding {
    /**
     * Holds a CountryCodePicker from the com.hbb20 library, set once in the constructor.
     */
    @NonNull
    public final CountryCodePicker etCode;

    @NonNull
    public final HulkEditText etPhoneNumber;

    /**
     * The two views arrive in the order etCode then etPhoneNumber, and _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public OptionPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker etCode, HulkEditText etPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhoneNumber = etPhoneNumber;
    }

    @NonNull
    public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new view joins root, while a null root leaves it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionPhoneNumberBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionPhoneNumberBinding>inflateInternal(inflater, R.layout.option_phone_number, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionPhoneNumberBinding>inflateInternal(inflater, R.layout.option_phone_number, null, false, component);
    }

    @Deprecated
    public static OptionPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from option_phone_number.
        return (OptionPhoneNumberBinding)bind(component, view, R.layout.option_phone_number);
    }
}
