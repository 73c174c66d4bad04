/*
 * Gives the address-list screen typed access to the views of the activity_address_list layout,
 * including nested LayoutNoDataBinding and LayoutNoInternetBinding objects. It also offers static
 * ways to get that access by inflating the layout or by wrapping a view inflated from it. Each
 * overload passes R.layout.activity_address_list to the data-binding library, and a concrete
 * subclass fills the final fields through the constructor. Nothing else is stored.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final HulkButton buttonAddAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final HulkTextView labelOR;

  /**
   * This field and layoutPlaceHolder hold bindings of included layouts, not views, so the views
   * inside them are reached through those bindings' own fields.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final RecyclerView listAddresses;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument in the field of the same name; the list subclass passes 2 as
   * _localFieldCount, one for each nested binding.
   */
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HulkButton buttonAddAddress, ConstraintLayout constraintLayout, CoordinatorLayout container,
      ImageView imageLeftMenu, ImageView imageViewToolbar, HulkTextView labelOR,
      LayoutNoInternetBinding layoutNoInternet, LayoutNoDataBinding layoutPlaceHolder,
      RecyclerView listAddresses, ProgressBar progressBar, HulkTextView textViewToolBarTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddAddress = buttonAddAddress;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.labelOR = labelOR;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.listAddresses = listAddresses;
    this.progressBar = progressBar;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the root; the default
    // component may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object.
   * This is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object.
   * This is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from activity_address_list instead of creating new views.
   */
  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object.
   * This is deprecated.
   */
  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
