/*
 * Declares typed handles for the views of the activity_order_email_search layout, plus static
 * factories that return them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. bind wraps a view that is already inflated. Each entry point falls back to
 * DataBindingUtil's default component when the caller gives none. The constructor only stores
 * views its subclass has already looked up.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityOrderEmailSearchBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. Each view argument is stored as given, so
   * callers must pass views in this parameter order.
   */
  public ActivityOrderEmailSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, ImageView imageLeftMenu, ImageView imageViewToolbar,
      ConstraintLayout mainLayout, RecyclerView rvOrders, HulkTextView textViewToolBarTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.mainLayout = mainLayout;
    this.rvOrders = rvOrders;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderEmailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component that DataBindingUtil holds as the default, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderEmailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. With root null, no parent
    // supplies layout params.
    return ViewDataBinding.<ActivityOrderEmailSearchBinding>inflateInternal(inflater, R.layout.activity_order_email_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderEmailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderEmailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned hierarchy is detached and has no
    // layout params from a parent.
    return ViewDataBinding.<ActivityOrderEmailSearchBinding>inflateInternal(inflater, R.layout.activity_order_email_search, null, false, component);
  }

  public static ActivityOrderEmailSearchBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from activity_order_email_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEmailSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast relies on that id
    // yielding this type.
    return (ActivityOrderEmailSearchBinding)bind(component, view, R.layout.activity_order_email_search);
  }
}
