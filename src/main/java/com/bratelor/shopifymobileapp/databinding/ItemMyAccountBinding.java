/*
 * Holds the ImageView and HulkTextView of item_my_account as public final fields, set once by the
 * constructor. Static factories return a binding either by inflating that layout or by attaching
 * to a view already built from it. The short overloads fetch DataBindingUtil's default component
 * and hand it to the deprecated overloads, which pass the fixed layout resource to
 * ViewDataBinding.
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

public abstract class ItemMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAccountIcon;

    @NonNull
    public final HulkTextView ivAccountTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public ItemMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAccountIcon, HulkTextView ivAccountTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccountIcon = ivAccountIcon;
        this.ivAccountTitle = ivAccountTitle;
    }

    @NonNull
    public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root supplies layout parameters for the inflated view, and the view is added
        // to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyAccountBinding>inflateInternal(inflater, R.layout.item_my_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyAccountBinding>inflateInternal(inflater, R.layout.item_my_account, null, false, component);
    }

    @Deprecated
    public static ItemMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from item_my_account.
        return (ItemMyAccountBinding)bind(component, view, R.layout.item_my_account);
    }
}
