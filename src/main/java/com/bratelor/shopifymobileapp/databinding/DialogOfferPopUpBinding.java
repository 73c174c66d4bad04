package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public abstract class DialogOfferPopUpBinding extends ViewDataBinding {
    public DialogOfferPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogOfferPopUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOfferPopUpBinding>inflateInternal(inflater, R.layout.dialog_offer_pop_up, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOfferPopUpBinding>inflateInternal(inflater, R.layout.dialog_offer_pop_up, null, false, component);
    }

    @Deprecated
    public static DialogOfferPopUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOfferPopUpBinding)bind(component, view, R.layout.dialog_offer_pop_up);
    }
}
