/*
 * Typed access to the bottom_sheet_quick_add layout, holding nine views as final fields: two
 * HulkButtons, a ConstraintLayout, an ImageView, a RecyclerView and four HulkTextViews. The
 * constructor stores each argument once, so the fields never change for a binding. Callers create
 * it with inflate, which builds the tree, or bind, which wraps an existing one. Overloads without
 * a component use DataBindingUtil's default and forward to the deprecated overloads, which give
 * ViewDataBinding the layout id.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class BottomSheetQuickAddBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonAddToCart;

    @NonNull
    public final HulkButton buttonView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivProduct;

    /**
     * Only the reference is held; callers supply any adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvOptionsList;

    @NonNull
    public final HulkTextView tvProductComparePrice;

    @NonNull
    public final HulkTextView tvProductPrice;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView tvProductVendor;

    /**
     * The nine view arguments follow the field order, so swapping two of the same type, such as
     * the HulkButtons, compiles but mixes up the fields.
     */
    public BottomSheetQuickAddBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonAddToCart, HulkButton buttonView, ConstraintLayout constraintLayout, ImageView ivProduct, RecyclerView rvOptionsList, HulkTextView tvProductComparePrice, HulkTextView tvProductPrice, HulkTextView tvProductTitle, HulkTextView tvProductVendor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddToCart = buttonAddToCart;
        this.buttonView = buttonView;
        this.constraintLayout = constraintLayout;
        this.ivProduct = ivProduct;
        this.rvOptionsList = rvOptionsList;
        this.tvProductComparePrice = tvProductComparePrice;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVendor = tvProductVendor;
    }

    @NonNull
    public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets a non-null root only lend layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetQuickAddBinding bind(@NonNull View view) {
        // Wraps an already inflated tree instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetQuickAddBinding>inflateInternal(inflater, R.layout.bottom_sheet_quick_add, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and a false attach flag: the tree comes back detached.
        return ViewDataBinding.<BottomSheetQuickAddBinding>inflateInternal(inflater, R.layout.bottom_sheet_quick_add, null, false, component);
    }

    @Deprecated
    public static BottomSheetQuickAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from bottom_sheet_quick_add for this cast to hold.
        return (BottomSheetQuickAddBinding)bind(component, view, R.layout.bottom_sheet_quick_add);
    }
}
