/*
 * Declares typed handles for the activity_order_tracker layout and static factories that produce
 * them. internetView is a nested LayoutNoInternetBinding rather than a plain view. All inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id. bind wraps a view that is
 * already inflated. Each uses DataBindingUtil's default component when none is given. The
 * constructor stores the views and the child binding that its subclass found.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityOrderTrackerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flLocation;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  /**
   * A child binding for an included layout. Its own views are reached through it, and the subclass
   * forwards invalidate, pending-check, lifecycle and execute calls to it.
   */
  @NonNull
  public final LayoutNoInternetBinding internetView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderImages;

  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final RecyclerView rvShippingInfo;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HulkTextView txtCarrier;

  @NonNull
  public final HulkTextView txtCarrierName;

  @NonNull
  public final HulkTextView txtLocation;

  @NonNull
  public final HulkTextView txtLocationName;

  @NonNull
  public final HulkTextView txtPackageContent;

  @NonNull
  public final HulkTextView txtShippingInfo;

  @NonNull
  public final HulkTextView txtTrack;

  @NonNull
  public final HulkTextView txtTrackId;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass passes 1, the slot through which
   * changes from internetView arrive.
   */
  public ActivityOrderTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout flLocation, ImageView imageLeftMenu,
      ImageView imageViewToolbar, LayoutNoInternetBinding internetView, ProgressBar progressBar,
      RecyclerView rvOrderImages, RecyclerView rvOrderStatus, RecyclerView rvShippingInfo,
      HulkTextView textViewToolBarTitle, Toolbar toolbar, HulkTextView txtCarrier,
      HulkTextView txtCarrierName, HulkTextView txtLocation, HulkTextView txtLocationName,
      HulkTextView txtPackageContent, HulkTextView txtShippingInfo, HulkTextView txtTrack,
      HulkTextView txtTrackId) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned one-to-one from the arguments. Swapping two of the same type, such as
    // the three RecyclerViews, would compile but point a field at the wrong view.
    this.constraintLayout = constraintLayout;
    this.flLocation = flLocation;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.internetView = internetView;
    this.progressBar = progressBar;
    this.rvOrderImages = rvOrderImages;
    this.rvOrderStatus = rvOrderStatus;
    this.rvShippingInfo = rvShippingInfo;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.txtCarrier = txtCarrier;
    this.txtCarrierName = txtCarrierName;
    this.txtLocation = txtLocation;
    this.txtLocationName = txtLocationName;
    this.txtPackageContent = txtPackageContent;
    this.txtShippingInfo = txtShippingInfo;
    this.txtTrack = txtTrack;
    this.txtTrackId = txtTrackId;
  }

  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout params, and it may be null.
    return ViewDataBinding.<ActivityOrderTrackerBinding>inflateInternal(inflater, R.layout.activity_order_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned hierarchy is detached.
    return ViewDataBinding.<ActivityOrderTrackerBinding>inflateInternal(inflater, R.layout.activity_order_tracker, null, false, component);
  }

  public static ActivityOrderTrackerBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from activity_order_tracker, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast relies on that id yielding this
    // type.
    return (ActivityOrderTrackerBinding)bind(component, view, R.layout.activity_order_tracker);
  }
}
