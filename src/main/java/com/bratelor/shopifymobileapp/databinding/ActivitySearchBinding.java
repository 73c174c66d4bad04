/*
 * Declares a typed handle to the views of the activity_search layout. Each public final field
 * holds one view, except two that hold nested bindings of included layouts, and the constructor
 * sets every field once. The static inflate overloads build a new view tree from
 * R.layout.activity_search, and the bind overloads wrap a tree that already exists; in both cases
 * ViewDataBinding creates the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoSearch;

  @NonNull
  public final HulkButton buttonApply;

  @NonNull
  public final HulkButton buttonClear;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerSorting;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * This is a nested binding of an included layout rather than a view, so the no-internet layout's
   * own views are reached through its fields; the subclass executes its pending bindings whenever
   * this binding executes.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * This is also a nested binding, for the layout_no_data include, so the field name does not
   * match the layout name.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final LinearLayout layoutSorting;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFacets;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HulkTextView tvFacet;

  @NonNull
  public final HulkTextView tvFilter;

  @NonNull
  public final HulkTextView tvSheetTitle;

  @NonNull
  public final HulkTextView tvSort;

  /**
   * Each argument is stored unchanged in the field of the same name, so the caller decides which
   * view lands where. _localFieldCount is passed to ViewDataBinding to size its table of observed
   * objects; the subclass passes 2, one for each included binding.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoSearch, HulkButton buttonApply, HulkButton buttonClear,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintSearch, View divider1, View dividerSorting,
      ConstraintLayout filterView, ImageView imageLeftMenu, ImageView imageViewToolbar,
      ImageView ivClose, AppCompatImageView ivFilterClose, LinearLayout layoutLoader,
      LayoutNoInternetBinding layoutNoInternet, LayoutNoDataBinding layoutPlaceHolder,
      LinearLayout layoutSorting, ContentLoadingProgressBar loader, RecyclerView productList,
      ProgressBar progressBar, RecyclerView rvCategories, RecyclerView rvFacets,
      RecyclerView rvOptions, RecyclerView rvSuggestions, HulkTextView textViewToolBarTitle,
      Toolbar toolbar, HulkTextView tvFacet, HulkTextView tvFilter, HulkTextView tvSheetTitle,
      HulkTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearch = autoSearch;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintSearch = constraintSearch;
    this.divider1 = divider1;
    this.dividerSorting = dividerSorting;
    this.filterView = filterView;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.ivClose = ivClose;
    this.ivFilterClose = ivFilterClose;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutSorting = layoutSorting;
    this.loader = loader;
    this.productList = productList;
    this.progressBar = progressBar;
    this.rvCategories = rvCategories;
    this.rvFacets = rvFacets;
    this.rvOptions = rvOptions;
    this.rvSuggestions = rvSuggestions;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvFacet = tvFacet;
    this.tvFilter = tvFilter;
    this.tvSheetTitle = tvSheetTitle;
    this.tvSort = tvSort;
  }

  /**
   * This has the same effect as inflating with a null root and attachToRoot false, using the
   * default component, reached through the two-argument overload below.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and when
   * attachToRoot is true the new tree is also added to it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search through the data binding library and
    // returns the binding built for it, which is the generated subclass and not this abstract
    // type.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * This wraps a tree that is already inflated instead of creating one; the view must come from
   * activity_search, because the layout id passed down selects which binding class is built.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
