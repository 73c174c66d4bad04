/*
 * Base type for the layout_no_data binding, holding a HulkButton, an ImageView, a HulkTextView and
 * the ConstraintLayout mainLayout that the subclass supplies. Every static inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.layout_no_data, with the shorter ones
 * supplying DataBindingUtil's default component. The class only stores view references; showing,
 * hiding or filling them is left to callers.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class LayoutNoDataBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonPlaceHolder;

    @NonNull
    public final ImageView ivPlaceholderImage;

    /**
     * In the subclass this is the layout's root view, slot 0 of the mapped array, so changing its
     * visibility affects the whole inflated tree.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView tvPlaceholderMessage;

    /**
     * Parameter order differs from slot order: mainLayout is the third view argument but comes
     * from slot 0, while the button, image and message come from slots 1, 2 and 3.
     */
    public LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonPlaceHolder, ImageView ivPlaceholderImage, ConstraintLayout mainLayout, HulkTextView tvPlaceholderMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPlaceHolder = buttonPlaceHolder;
        this.ivPlaceholderImage = ivPlaceholderImage;
        this.mainLayout = mainLayout;
        this.tvPlaceholderMessage = tvPlaceholderMessage;
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the view itself.
        return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, null, false, component);
    }

    @Deprecated
    public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoDataBinding)bind(component, view, R.layout.layout_no_data);
    }
}
