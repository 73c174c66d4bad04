/*
 * Gives typed access to the store URL screen's button, text field, progress bar and error text,
 * and offers static ways to inflate R.layout.activity_store_url or bind a view already showing it.
 * Calls without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overload that takes one, which is the only place ViewDataBinding is reached. The four fields are
 * final and set once by the constructor from views a subclass has already located.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public abstract class ActivityStoreUrlBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLiveStore;

    @NonNull
    public final EditText etStoreUrl;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvError;

    public ActivityStoreUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLiveStore,
            EditText etStoreUrl, ProgressBar progressBar, TextView tvError) {
        // Only the three base arguments go to ViewDataBinding, and the views are kept solely in
        // the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLiveStore = btnLiveStore;
        this.etStoreUrl = etStoreUrl;
        this.progressBar = progressBar;
        this.tvError = tvError;
    }

    @NonNull
    public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged: with a non-null root and false, the parent
        // still supplies layout params while the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreUrlBinding>inflateInternal(inflater, R.layout.activity_store_url, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreUrlBinding>inflateInternal(inflater, R.layout.activity_store_url, null, false, component);
    }

    @Deprecated
    public static ActivityStoreUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view rather than inflating, so the view must already hold the store
        // URL layout that the layout id names.
        return (ActivityStoreUrlBinding)bind(component, view, R.layout.activity_store_url);
    }
}
