/*
 * Holds the six view handles of the bottom_sheet_sorting layout, and offers factories that inflate
 * that layout or bind an existing view tree. The three-argument, one-argument and view-only
 * overloads each pass DataBindingUtil's default component to their deprecated counterpart. That
 * counterpart calls ViewDataBinding with R.layout.bottom_sheet_sorting.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Instances come from the factories below as a concrete subclass; this type only declares the
 * fields they fill.
 */
public abstract class BottomSheetSortingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomSheetList;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivLeftAction;

    @NonNull
    public final ImageView ivRightAction;

    @NonNull
    public final HulkTextView tvSheetTitle;

    /**
     * Assigns each view once; the subclass constructor must pass the views in this parameter
     * order.
     */
    public BottomSheetSortingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomSheetList, ConstraintLayout constraintLayout, View divider, ImageView ivLeftAction, ImageView ivRightAction, HulkTextView tvSheetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetList = bottomSheetList;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.ivLeftAction = ivLeftAction;
        this.ivRightAction = ivRightAction;
        this.tvSheetTitle = tvSheetTitle;
    }

    @NonNull
    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetSortingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with the layout id fixed to
        // R.layout.bottom_sheet_sorting.
        return ViewDataBinding.<BottomSheetSortingBinding>inflateInternal(inflater, R.layout.bottom_sheet_sorting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetSortingBinding>inflateInternal(inflater, R.layout.bottom_sheet_sorting, null, false, component);
    }

    @Deprecated
    public static BottomSheetSortingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast to this type.
        return (BottomSheetSortingBinding)bind(component, view, R.layout.bottom_sheet_sorting);
    }
}
