/*
 * Declares the typed view fields for the activity_web_view layout, a toolbar with a title and
 * images, an AdvancedWebView and a progress area, along with the static ways to get a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and each bind
 * goes through the base bind, with DataBindingUtil.getDefaultComponent() filled in when no
 * component is given. The abstract class is completed by ActivityWebViewBindingImpl, which passes
 * the found views to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import im.delight.android.webview.AdvancedWebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeftMenu;

    @NonNull
    public final ImageView imageViewToolbar;

    @NonNull
    public final LinearLayout linearLayoutProgressBar;

    @NonNull
    public final AdvancedWebView mWebView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final HulkTextView textViewToolBarTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and then keeps each
     * view in a final field.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageLeftMenu, ImageView imageViewToolbar, LinearLayout linearLayoutProgressBar,
            AdvancedWebView mWebView, ProgressBar progressBar, HulkTextView textViewToolBarTitle,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.linearLayoutProgressBar = linearLayoutProgressBar;
        this.mWebView = mWebView;
        this.progressBar = progressBar;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the default component is added; the parent and the attach flag pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here or in the next overload, both with the fixed activity_web_view
        // resource.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_web_view.
     */
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for the given layout ID, and the cast narrows it to
        // this type.
        return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
    }
}
