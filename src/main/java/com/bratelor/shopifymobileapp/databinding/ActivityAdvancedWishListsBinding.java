/*
 * Exposes the views of the advanced wish lists layout as typed, non-null fields. Its static
 * factories either inflate R.layout.activity_advanced_wish_lists or attach to a view that was
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and DataBindingUtil's default component is used
 * when the caller passes none. The concrete subclass resolves the views and hands them to the
 * constructor, which only stores them. The two included layouts arrive as their own binding
 * objects, not as plain views.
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

/**
 * Callers hold this abstract type; the subclass adds the dirty-flag and rebinding logic.
 */
public abstract class ActivityAdvancedWishListsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * Binding of the included no-internet layout, so its own views are reached through this object.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * Despite its name, this holds the binding of the included no-data layout, not a plain view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWishLists;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the
   * subclass passes 2, one for each included binding.
   */
  public ActivityAdvancedWishListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, ImageView imageLeftMenu,
      ImageView imageViewToolbar, LinearLayout layoutLoader, LayoutNoInternetBinding layoutNoInternet,
      LayoutNoDataBinding layoutPlaceHolder, ContentLoadingProgressBar loader,
      ConstraintLayout mainLayout, ProgressBar progressBar, RecyclerView rvWishLists,
      HulkTextView textViewToolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rvWishLists = rvWishLists;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdvancedWishListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvancedWishListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedWishListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityAdvancedWishListsBinding>inflateInternal(inflater, R.layout.activity_advanced_wish_lists, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedWishListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedWishListsBinding>inflateInternal(inflater, R.layout.activity_advanced_wish_lists, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_advanced_wish_lists instead of inflating a new
   * one.
   */
  public static ActivityAdvancedWishListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedWishListsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the base class builds, so the view must come from
    // this layout for the cast to hold.
    return (ActivityAdvancedWishListsBinding)bind(component, view, R.layout.activity_advanced_wish_lists);
  }
}
