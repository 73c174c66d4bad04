/*
 * Declares the typed view fields for the activity_view_all_review layout and the static ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource, and both bind overloads go through the base bind with the same resource. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned is a subclass such as ActivityViewAllReviewBindingImpl, which
 * sets the fields once through the constructor from the views it found.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityViewAllReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final RelativeLayout layoutReviewImages;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager reviewImagesViewer;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TabItem tabQuestions;

  @NonNull
  public final TabItem tabReviews;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final HulkTextView tvReviews;

  @NonNull
  public final HulkTextView tvTitle;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view;
   * the fields are final, so they are set only here.
   */
  public ActivityViewAllReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCloseImage, RelativeLayout layoutReviewImages,
      ProgressBar progressBar, ViewPager reviewImagesViewer, RecyclerView rvQuestions,
      RecyclerView rvReviews, TabItem tabQuestions, TabItem tabReviews, TabLayout tabs,
      HulkTextView tvReviews, HulkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCloseImage = ivCloseImage;
    this.layoutReviewImages = layoutReviewImages;
    this.progressBar = progressBar;
    this.reviewImagesViewer = reviewImagesViewer;
    this.rvQuestions = rvQuestions;
    this.rvReviews = rvReviews;
    this.tabQuestions = tabQuestions;
    this.tabReviews = tabReviews;
    this.tabs = tabs;
    this.tvReviews = tvReviews;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityViewAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads inflate the same fixed layout ID, so renaming the layout means
    // changing every call that names it.
    return ViewDataBinding.<ActivityViewAllReviewBinding>inflateInternal(inflater, R.layout.activity_view_all_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<ActivityViewAllReviewBinding>inflateInternal(inflater, R.layout.activity_view_all_review, null, false, component);
  }

  /**
   * The view passed in must already be the root of a tree inflated from activity_view_all_review.
   */
  public static ActivityViewAllReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, and the cast narrows it to
    // this type.
    return (ActivityViewAllReviewBinding)bind(component, view, R.layout.activity_view_all_review);
  }
}
