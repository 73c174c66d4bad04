/*
 * Abstract binding for the progress_dialog_view layout, exposing one LinearLayout,
 * linearLayoutProgressBar. Callers use the static inflate or bind methods; the short forms pass
 * DataBindingUtil's default component on to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.progress_dialog_view. The library builds
 * the concrete subclass, whose constructor hands the LinearLayout to this constructor.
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

public abstract class ProgressDialogViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutProgressBar;

    /**
     * _localFieldCount is how many observable fields the base class must track; 0 in the
     * implementation shown.
     */
    public ProgressDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayoutProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutProgressBar = linearLayoutProgressBar;
    }

    @NonNull
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; attachToRoot controls whether root receives the new
        // tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, returning a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressDialogViewBinding bind(@NonNull View view) {
        // For a view that already came from progress_dialog_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding class to build.
        return ViewDataBinding.<ProgressDialogViewBinding>inflateInternal(inflater, R.layout.progress_dialog_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null parent and false attach: layout params from a parent are not applied.
        return ViewDataBinding.<ProgressDialogViewBinding>inflateInternal(inflater, R.layout.progress_dialog_view, null, false, component);
    }

    @Deprecated
    public static ProgressDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view belonging to the progress_dialog_view layout.
        return (ProgressDialogViewBinding)bind(component, view, R.layout.progress_dialog_view);
    }
}
