/*
 * Gives typed access to the section_separator layout, whose one exposed view is the divider. The
 * divider is passed in once through the constructor and kept in a final public field. Each
 * overload without a component argument fills in DataBindingUtil's default component and hands off
 * to a deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.section_separator.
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

public abstract class SectionSeparatorBinding extends ViewDataBinding {
    /**
     * The divider is typed as a plain View, so only base View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * The concrete subclass supplies divider from its bindings array; the base only stores it.
     */
    public SectionSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot pass through; attachToRoot true adds the separator to root at
        // once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionSeparatorBinding bind(@NonNull View view) {
        // Binds an existing separator view tree instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Each inflating path ends here or below, keyed by the separator layout id.
        return ViewDataBinding.<SectionSeparatorBinding>inflateInternal(inflater, R.layout.section_separator, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionSeparatorBinding>inflateInternal(inflater, R.layout.section_separator, null, false, component);
    }

    @Deprecated
    public static SectionSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionSeparatorBinding)bind(component, view, R.layout.section_separator);
    }
}
