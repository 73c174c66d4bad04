/*
 * Typed holder for the eleven fields of the activity_recent_views layout: its views plus
 * layoutNoInternet, the binding of an included layout. Static entry points inflate that layout or
 * bind an existing root, filling in DataBindingUtil's default component when none is given. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_recent_views. A subclass resolves the views
 * and passes them to the constructor.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityRecentViewsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * A binding rather than a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ContentLoadingProgressBar loader;

  /**
   * Holds the included layout inside the screen, between the toolbar and the list.
   */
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

  /**
   * Stores each argument as passed; _localFieldCount goes to the parent so it can size its
   * observer slots.
   */
  public ActivityRecentViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, ImageView imageLeftMenu, ImageView imageViewToolbar,
      LinearLayout layoutLoader, LayoutNoInternetBinding layoutNoInternet,
      ContentLoadingProgressBar loader, ConstraintLayout mainLayout, ProgressBar progressBar,
      RecyclerView rvProductList, HulkTextView textViewToolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rvProductList = rvProductList;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking overload below.
   */
  @NonNull
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; either way root supplies layout
   * params.
   */
  @NonNull
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and passed on unchanged.
    return ViewDataBinding.<ActivityRecentViewsBinding>inflateInternal(inflater, R.layout.activity_recent_views, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentViewsBinding>inflateInternal(inflater, R.layout.activity_recent_views, null, false, component);
  }

  /**
   * view must be the root of an activity_recent_views layout, as the result is cast to this type.
   */
  public static ActivityRecentViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecentViewsBinding)bind(component, view, R.layout.activity_recent_views);
  }
}
