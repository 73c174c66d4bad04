/*
 * Exposes the views of the HTML description layout as typed, non-null fields: a toolbar with two
 * images and a title, a WebView and a progress bar. Its static factories inflate
 * R.layout.activity_body_html_description or bind to a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with that layout id. No other layout is included here,
 * so every field is a plain view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityBodyHtmlDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This binding sets nothing on the WebView; callers load its content.
   */
  @NonNull
  public final WebView webView;

  /**
   * The subclass passes 0 as _localFieldCount, because there are no included bindings to observe.
   */
  public ActivityBodyHtmlDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeftMenu, ImageView imageViewToolbar,
      ProgressBar progressBar, HulkTextView textViewToolBarTitle, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.progressBar = progressBar;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ActivityBodyHtmlDescriptionBinding>inflateInternal(inflater, R.layout.activity_body_html_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBodyHtmlDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and does not attach.
    return ViewDataBinding.<ActivityBodyHtmlDescriptionBinding>inflateInternal(inflater, R.layout.activity_body_html_description, null, false, component);
  }

  /**
   * For a view already inflated from activity_body_html_description.
   */
  public static ActivityBodyHtmlDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyHtmlDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for views of this
    // layout.
    return (ActivityBodyHtmlDescriptionBinding)bind(component, view, R.layout.activity_body_html_description);
  }
}
