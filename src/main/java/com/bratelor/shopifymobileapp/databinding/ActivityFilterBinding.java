/*
 * Exposes the views of the activity_filter layout: apply and clear buttons, lists of categories
 * and options, and the toolbar with its images and title. The short inflate and bind overloads add
 * DataBindingUtil's default component and defer to the deprecated forms. Those inflate
 * R.layout.activity_filter via inflateInternal, or fetch the binding of a view that is already
 * inflated. The constructor stores each view exactly as passed.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonApply;

    @NonNull
    public final HulkButton buttonClear;

    @NonNull
    public final ImageView imageLeftMenu;

    @NonNull
    public final ImageView imageViewToolbar;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final HulkTextView textViewToolBarTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * buttonApply and buttonClear are adjacent HulkButtons, and rvCategories and rvOptions are
     * adjacent RecyclerViews. A swapped argument in either pair would compile yet bind the wrong
     * view.
     */
    public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonApply, HulkButton buttonClear, ImageView imageLeftMenu, ImageView imageViewToolbar, RecyclerView rvCategories, RecyclerView rvOptions, HulkTextView textViewToolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApply = buttonApply;
        this.buttonClear = buttonClear;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.rvCategories = rvCategories;
        this.rvOptions = rvOptions;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Unless attachToRoot is true, root only provides layout parameters and the new view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every short inflate overload ends in this call or the two-argument variant below.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
    }

    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from activity_filter.
        return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
    }
}
