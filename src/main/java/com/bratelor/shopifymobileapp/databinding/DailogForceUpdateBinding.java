/*
 * Declares the four text views of the dailog_force_update layout and the static ways to get a
 * binding for it. The inflate overloads create the view tree, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component supply DataBindingUtil's
 * default, and all of them route to base-class methods that choose the concrete binding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class DailogForceUpdateBinding extends ViewDataBinding {

    @NonNull
    public final HulkTextView txtClose;

    @NonNull
    public final HulkTextView txtDownload;

    @NonNull
    public final HulkTextView txtMsg;

    @NonNull
    public final HulkTextView txtTitle;

    /**
     * Stores the views the subclass located, after the base constructor records the root and the
     * number of observable fields.
     */
    public DailogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HulkTextView txtClose, HulkTextView txtDownload, HulkTextView txtMsg, HulkTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtClose = txtClose;
        this.txtDownload = txtDownload;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    /**
     * Same as calling the deprecated overload with the default component: no parent, and no
     * attaching.
     */
    @NonNull
    public static DailogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DailogForceUpdateBinding>inflateInternal(inflater, R.layout.dailog_force_update, null, false, component);
    }

    /**
     * With a parent, the root gets layout params from that container, and attachToRoot decides
     * whether it is also added to it.
     */
    @NonNull
    public static DailogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailogForceUpdateBinding>inflateInternal(inflater, R.layout.dailog_force_update, root, attachToRoot, component);
    }

    /**
     * The view must come from dailog_force_update, because the base bind uses that layout id to
     * pick the binding to build.
     */
    public static DailogForceUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DailogForceUpdateBinding)bind(component, view, R.layout.dailog_force_update);
    }
}
