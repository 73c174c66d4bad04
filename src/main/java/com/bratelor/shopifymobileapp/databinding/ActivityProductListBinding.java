/*
 * Declares typed, final references to views of the activity_product_list layout, with the two
 * included layouts held as their own bindings, plus static factories that produce an instance. The
 * inflate overloads inflate R.layout.activity_product_list through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that has already been inflated.
 * Each factory returns this abstract type, so the object it returns is a subclass instance. The
 * constructor only stores each view it receives, once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final HulkButton buttonApply;

  @NonNull
  public final HulkButton buttonClear;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * This is the binding of an included layout, not a View; its views are reached through its own
   * fields or getRoot().
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * Like layoutNoInternet, this holds the binding of an included layout.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final LinearLayout layoutSorting;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HulkTextView tvFilter;

  @NonNull
  public final HulkTextView tvSheetTitle;

  @NonNull
  public final HulkTextView tvSort;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
   * argument is assigned unchanged to the field of the same name, so each view reference is fixed
   * for the life of the binding.
   */
  public ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HulkButton buttonApply, HulkButton buttonClear, CoordinatorLayout container, View divider,
      View divider1, DrawerLayout drawerLayout, ConstraintLayout filterView, ImageView imageLeftMenu,
      ImageView imageViewToolbar, AppCompatImageView ivBanner, AppCompatImageView ivFilterClose,
      LinearLayout layoutLoader, LayoutNoInternetBinding layoutNoInternet,
      LayoutNoDataBinding layoutPlaceHolder, LinearLayout layoutSorting,
      ContentLoadingProgressBar loader, ConstraintLayout mainLayout, ProgressBar progressBar,
      RecyclerView recyclerView, RecyclerView rvCategories, RecyclerView rvOptions,
      RecyclerView rvProductList, SwipeRefreshLayout swipeContainer,
      HulkTextView textViewToolBarTitle, Toolbar toolbar, HulkTextView tvFilter,
      HulkTextView tvSheetTitle, HulkTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.container = container;
    this.divider = divider;
    this.divider1 = divider1;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.ivBanner = ivBanner;
    this.ivFilterClose = ivFilterClose;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutSorting = layoutSorting;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvCategories = rvCategories;
    this.rvOptions = rvOptions;
    this.rvProductList = rvProductList;
    this.swipeContainer = swipeContainer;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvSheetTitle = tvSheetTitle;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns its binding; the cast relies on
    // activity_product_list being the layout bound to this class.
    return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no container layout params
    // and is attached nowhere.
    return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from activity_product_list, using the default
   * component.
   */
  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as activity_product_list.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
