/*
 * Holds typed references to the views of the activity_filtered_product_list layout: fourteen view
 * fields and two fields for included-layout bindings, all public and final. The static factories
 * create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, always with the same layout id. The
 * concrete subclass maps the inflated tree and passes each reference to the constructor, so
 * callers can read the fields as soon as a factory returns.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Abstract because the subclass that walks the view tree supplies every constructor argument.
 */
public abstract class ActivityFilteredProductListBinding extends ViewDataBinding {
    
    @NonNull
    public static ActivityFilteredProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns null unless one was set through DataBindingUtil. The call
        // then inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityFilteredProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params for the root. With true,
        // the root is also added to parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityFilteredProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout params, so the
        // caller must add getRoot() itself.
        return com.bratelor.shopifymobileapp.databinding.ActivityFilteredProductListBinding.inflateInternal(inflater, R.layout.activity_filtered_product_list, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static ActivityFilteredProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both inflateInternal calls and the bind call must name the same layout id, or the casts
        // in the subclass will not match the tree.
        return com.bratelor.shopifymobileapp.databinding.ActivityFilteredProductListBinding.inflateInternal(inflater, R.layout.activity_filtered_product_list, parent, attachToParent, component);
    }
    
    public static ActivityFilteredProductListBinding bind(@NonNull View view) {
        // For a tree that is already inflated, for example by setContentView. No views are created
        // here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityFilteredProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up or builds the binding for this view and layout id. The cast holds
        // because the id names this layout.
        return (ActivityFilteredProductListBinding) bind(component, view, R.layout.activity_filtered_product_list);
    }
    
    /**
     * The layout root, which the subclass takes from slot 0 of its mapped array.
     */
    @NonNull
    public final CoordinatorLayout container;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final ImageView imageLeftMenu;
    
    @NonNull
    public final ImageView imageViewToolbar;
    
    @NonNull
    public final LinearLayout layoutLoader;
    
    /**
     * This is a binding, not a view; the views of the included layout are reached through it.
     */
    @NonNull
    public final LayoutNoInternetBinding layoutNoInternet;
    
    @NonNull
    public final LayoutNoDataBinding layoutPlaceHolder;
    
    @NonNull
    public final LinearLayout layoutSorting;
    
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loader;
    
    @NonNull
    public final ConstraintLayout mainLayout;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final RecyclerView rvProductList;
    
    @NonNull
    public final HulkTextView textViewToolBarTitle;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final HulkTextView tvFilter;
    
    @NonNull
    public final HulkTextView tvSort;
    
    /**
     * Each reference is stored once. _localFieldCount tells ViewDataBinding how many local fields
     * to track, and the subclass passes 2, one per included binding.
     */
    public ActivityFilteredProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout container, View divider, ImageView imageLeftMenu,
                                                 ImageView imageViewToolbar, LinearLayout layoutLoader, LayoutNoInternetBinding layoutNoInternet, LayoutNoDataBinding layoutPlaceHolder, LinearLayout layoutSorting,
                                                 androidx.core.widget.ContentLoadingProgressBar loader, ConstraintLayout mainLayout, ProgressBar progressBar, RecyclerView rvProductList, HulkTextView textViewToolBarTitle,
                                                 Toolbar toolbar, HulkTextView tvFilter, HulkTextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.layoutLoader = layoutLoader;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutPlaceHolder = layoutPlaceHolder;
        this.layoutSorting = layoutSorting;
        this.loader = loader;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.rvProductList = rvProductList;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
        this.tvFilter = tvFilter;
        this.tvSort = tvSort;
    }
}
