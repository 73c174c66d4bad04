/*
 * Base type for the address list row binding, exposing four HulkTextView fields (tvName,
 * tvAddress, tvPhone, tvDefault) and three ImageView fields (ivSelect, ivEdit, ivDelete) that the
 * subclass finds by id and passes to the constructor. The static inflate and bind overloads all
 * end in inflateInternal or bind with R.layout.item_your_address, with the short forms filling in
 * DataBindingUtil's default component. Nothing here sets text or listeners, so callers use the
 * public fields directly.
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

public abstract class ItemYourAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvName;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvAddress;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvPhone;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDefault;

    @NonNull
    public final android.widget.ImageView ivSelect;

    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.ImageView ivDelete;

    /**
     * The view arguments must arrive in this exact order, because the subclass passes id slots 1
     * to 7 in the same sequence. Swapping two arguments of the same type would still compile yet
     * assign the wrong view.
     */
    public ItemYourAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvName, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvAddress, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvPhone, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDefault, android.widget.ImageView ivSelect, android.widget.ImageView ivEdit, android.widget.ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvDefault = tvDefault;
        this.ivSelect = ivSelect;
        this.ivEdit = ivEdit;
        this.ivDelete = ivDelete;
    }

    @NonNull
    public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the row unattached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemYourAddressBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Chooses the layout by R.layout.item_your_address; component is passed through and may be
        // null.
        return ViewDataBinding.<ItemYourAddressBinding>inflateInternal(inflater, R.layout.item_your_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemYourAddressBinding>inflateInternal(inflater, R.layout.item_your_address, null, false, component);
    }

    @Deprecated
    public static ItemYourAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemYourAddressBinding)bind(component, view, R.layout.item_your_address);
    }
}
