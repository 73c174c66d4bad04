/*
 * Holds typed references to the close icon, the property list and the title text of the
 * dialog_product_option layout, together with static factories. Every inflate overload goes
 * through ViewDataBinding.inflateInternal with that layout id. bind attaches to a view tree that
 * already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the three views and passes
 * them to the constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class DialogProductOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseOption;

    @NonNull
    public final RecyclerView rvProperties;

    @NonNull
    public final HulkTextView tvOptionTitle;

    /**
     * Views are kept as passed. _root and the three views must belong to one inflated
     * dialog_product_option tree, or the fields will point at views the caller never sees.
     */
    public DialogProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseOption, RecyclerView rvProperties, HulkTextView tvOptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseOption = ivCloseOption;
        this.rvProperties = rvProperties;
        this.tvOptionTitle = tvOptionTitle;
    }

    @NonNull
    public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogProductOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies the layout parameters for the inflated
        // view, but the view is not added to it.
        return ViewDataBinding.<DialogProductOptionBinding>inflateInternal(inflater, R.layout.dialog_product_option, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogProductOptionBinding>inflateInternal(inflater, R.layout.dialog_product_option, null, false, component);
    }

    @Deprecated
    public static DialogProductOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_product_option, because the base bind
        // picks the binding class from the layout id passed here.
        return (DialogProductOptionBinding)bind(component, view, R.layout.dialog_product_option);
    }
}
