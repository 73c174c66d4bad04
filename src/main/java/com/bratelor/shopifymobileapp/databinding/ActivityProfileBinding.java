/*
 * Typed holder for the thirteen views of the activity_profile layout, with static entry points
 * that inflate that layout or bind an existing view to it. Overloads without a component fill in
 * DataBindingUtil's default component. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_profile. The class is abstract: a subclass finds the views and passes them to
 * the constructor, which keeps them in public final fields.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View dividerFirstName;

  @NonNull
  public final View dividerLastName;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final HulkTextView labelEmail;

  @NonNull
  public final HulkTextView labelFirstName;

  @NonNull
  public final HulkTextView labelLastName;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HulkTextView tvEmail;

  @NonNull
  public final HulkTextView tvFirstName;

  @NonNull
  public final HulkTextView tvLastName;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks; each view is
   * stored exactly as passed in.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, View dividerFirstName, View dividerLastName, ImageView imageLeftMenu,
      ImageView imageViewToolbar, HulkTextView labelEmail, HulkTextView labelFirstName,
      HulkTextView labelLastName, HulkTextView textViewToolBarTitle, Toolbar toolbar,
      HulkTextView tvEmail, HulkTextView tvFirstName, HulkTextView tvLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dividerFirstName = dividerFirstName;
    this.dividerLastName = dividerLastName;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any parent
   * and the view is not attached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; with attachToRoot true the inflated layout is also added to
   * root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and passed on unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * The result is cast to this type, so view must be the root of an activity_profile layout.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
