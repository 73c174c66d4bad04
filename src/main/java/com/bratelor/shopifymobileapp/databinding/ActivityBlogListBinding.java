/*
 * Exposes the views of the blog list layout as typed fields. Its static factories inflate
 * R.layout.activity_blog_list or bind to a view already inflated from it. The short inflate
 * overloads and the one-argument bind pass DataBindingUtil's default component into the deprecated
 * overloads. Those overloads call ViewDataBinding's inflateInternal or bind with that layout id.
 * The constructor only stores what the subclass resolved, and the included no-internet layout
 * arrives as its own binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityBlogListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  /**
   * Named layoutPlaceHolder but typed as the no-internet binding; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutPlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBlogList;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every view argument is annotated non-null, like the fields. The subclass passes 1 as
   * _localFieldCount, for the single included binding.
   */
  public ActivityBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageLeftMenu, ImageView imageViewToolbar,
      LayoutNoInternetBinding layoutPlaceHolder, ProgressBar progressBar, RecyclerView rvBlogList,
      HulkTextView textViewToolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.progressBar = progressBar;
    this.rvBlogList = rvBlogList;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ActivityBlogListBinding>inflateInternal(inflater, R.layout.activity_blog_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and does not attach.
    return ViewDataBinding.<ActivityBlogListBinding>inflateInternal(inflater, R.layout.activity_blog_list, null, false, component);
  }

  /**
   * The view must come from activity_blog_list, because that layout id decides which binding class
   * is built.
   */
  public static ActivityBlogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout matching activity_blog_list.
    return (ActivityBlogListBinding)bind(component, view, R.layout.activity_blog_list);
  }
}
