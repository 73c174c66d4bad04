/*
 * Gives typed access to the splash layout's views (one LinearLayout and two HulkTextViews) and
 * offers static ways to inflate that layout or bind a view that already shows it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * sibling that takes one. Only those siblings call ViewDataBinding with R.layout.activity_splash.
 * The constructor does no lookup: a subclass must find the views first and pass them in, and the
 * fields never change afterwards.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout networkStatusLayout;

    @NonNull
    public final HulkTextView textViewNetworkStatus;

    @NonNull
    public final HulkTextView tvVersion;

    /**
     * The views arrive already resolved and are stored as given, while _bindingComponent, _root
     * and _localFieldCount go to ViewDataBinding unchanged.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout networkStatusLayout, HulkTextView textViewNetworkStatus, HulkTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkStatusLayout = networkStatusLayout;
        this.textViewNetworkStatus = textViewNetworkStatus;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated tree detached, so no parent
        // layout params are applied to it.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
