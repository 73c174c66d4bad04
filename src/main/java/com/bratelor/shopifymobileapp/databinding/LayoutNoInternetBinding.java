/*
 * Base type for the layout_no_internet binding, holding the root LinearLayout mainLayout and the
 * HulkTextView tvMessage supplied by the subclass. The static inflate and bind overloads converge
 * on inflateInternal or bind with R.layout.layout_no_internet, the short forms using
 * DataBindingUtil's default component.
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

public abstract class LayoutNoInternetBinding extends ViewDataBinding {
    /**
     * Filled from slot 0 by the subclass; it is a LinearLayout here, not a ConstraintLayout as in
     * the layout_no_data and layout_no_login bindings.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final HulkTextView tvMessage;

    /**
     * mainLayout comes before tvMessage, matching slot 0 then slot 1 in the subclass.
     */
    public LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainLayout, HulkTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot chooses whether the view joins root immediately; with false, root only
        // informs the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoInternetBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, null, false, component);
    }

    @Deprecated
    public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoInternetBinding)bind(component, view, R.layout.layout_no_internet);
    }
}
