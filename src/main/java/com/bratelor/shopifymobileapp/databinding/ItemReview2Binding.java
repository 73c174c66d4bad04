/*
 * Factory methods for the item_review2 layout that either inflate it into a fresh binding or wrap
 * a view already inflated from it. Calls without a component use DataBindingUtil's default one and
 * end in ViewDataBinding's inflateInternal or bind, keyed by R.layout.item_review2.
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

public abstract class ItemReview2Binding extends ViewDataBinding {
    public ItemReview2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemReview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added as root's child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReview2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReview2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReview2Binding>inflateInternal(inflater, R.layout.item_review2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemReview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReview2Binding>inflateInternal(inflater, R.layout.item_review2, null, false, component);
    }

    @Deprecated
    public static ItemReview2Binding bind(@NonNull View view, @Nullable Object component) {
        // The general binding from the shared bind routine is cast to this type, matching the
        // layout id passed in.
        return (ItemReview2Binding)bind(component, view, R.layout.item_review2);
    }
}
