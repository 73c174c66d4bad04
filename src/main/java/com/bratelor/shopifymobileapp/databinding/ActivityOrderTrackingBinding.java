/*
 * Gives typed access to the order tracking screen's layout. Each final field holds one view, or
 * one included-layout binding, for code that drives the screen. The static methods either inflate
 * R.layout.activity_order_tracking or attach to a view that was already inflated from it. Every
 * path goes through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed in. The constructor only stores what a concrete subclass hands it, so the subclass
 * decides which view lands in which field.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Unlike the other fields, this is the binding object of an included layout, not a View, so the
   * progress dialog's own views are reached through its fields.
   */
  @NonNull
  public final ProgressDialogViewBinding progressBar;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewOrderTrack;

  /**
   * The view arguments are positional, and the two image arguments share the ImageView type, so
   * swapping them at the call site still compiles but fills the wrong fields.
   */
  public ActivityOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeftMenu, ImageView imageViewToolbar, ConstraintLayout mainLayout,
      ProgressDialogViewBinding progressBar, HulkTextView textViewToolBarTitle, Toolbar toolbar,
      WebView webViewOrderTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.webViewOrderTrack = webViewOrderTrack;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; when attachToRoot is
    // false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, null, false, component);
  }

  public static ActivityOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this layout id on the given view; the
    // cast only holds if view came from activity_order_tracking.
    return (ActivityOrderTrackingBinding)bind(component, view, R.layout.activity_order_tracking);
  }
}
