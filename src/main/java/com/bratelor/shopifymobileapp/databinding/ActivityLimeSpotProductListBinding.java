/*
 * Exposes the views of the activity_lime_spot_product_list layout as typed final fields, including
 * the bindings for the included no-data and no-internet sections. Callers get an instance from the
 * static inflate or bind methods, which pass the layout resource to ViewDataBinding.
 * ActivityLimeSpotProductListBindingImpl then gathers the views and passes them up into the
 * constructor. Each field is set once there and never reassigned, so a binding keeps pointing at
 * the view tree it was built for.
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

public abstract class ActivityLimeSpotProductListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * A typed binding of an included layout rather than a plain view; the views inside the
   * no-internet section are reached through its own fields.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * Holds the binding of the included no-data layout, exposed under the placeholder name.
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
  public final RecyclerView rvProductList;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed sources this binding tracks; the Impl
   * passes 2, one for each included binding. Views are stored in the order they arrive, so
   * subclasses must pass them in exactly this parameter order.
   */
  public ActivityLimeSpotProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, ImageView imageLeftMenu,
      ImageView imageViewToolbar, LinearLayout layoutLoader, LayoutNoInternetBinding layoutNoInternet,
      LayoutNoDataBinding layoutPlaceHolder, ContentLoadingProgressBar loader,
      ConstraintLayout mainLayout, ProgressBar progressBar, RecyclerView rvProductList,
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
    this.rvProductList = rvProductList;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLimeSpotProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which may be null, and inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLimeSpotProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLimeSpotProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // typed as this class.
    return ViewDataBinding.<ActivityLimeSpotProductListBinding>inflateInternal(inflater, R.layout.activity_lime_spot_product_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLimeSpotProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes have no container to build LayoutParams
    // against until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityLimeSpotProductListBinding>inflateInternal(inflater, R.layout.activity_lime_spot_product_list, null, false, component);
  }

  public static ActivityLimeSpotProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimeSpotProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with this layout's id; the cast expects
    // the view to have been inflated from activity_lime_spot_product_list.
    return (ActivityLimeSpotProductListBinding)bind(component, view, R.layout.activity_lime_spot_product_list);
  }
}
