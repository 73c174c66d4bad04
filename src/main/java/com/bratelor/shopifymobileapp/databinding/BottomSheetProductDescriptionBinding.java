/*
 * Typed access to the bottom_sheet_product_description layout: an ImageView ivClose, a
 * HulkTextView title and a WebView, held as final fields set by the constructor. Obtain it through
 * inflate, which builds the tree, or bind, which wraps one already built. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated overloads, which give
 * ViewDataBinding the layout id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class BottomSheetProductDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final HulkTextView tvSheetTitle;

    /**
     * This binding only holds the reference; nothing here loads content into the WebView.
     */
    @NonNull
    public final WebView webDescription;

    /**
     * Views are stored in argument order, so callers must pass them matching the parameter names.
     */
    public BottomSheetProductDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, HulkTextView tvSheetTitle, WebView webDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvSheetTitle = tvSheetTitle;
        this.webDescription = webDescription;
    }

    @NonNull
    public static BottomSheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets a non-null root supply only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetProductDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetProductDescriptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_description, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetProductDescriptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_description, null, false, component);
    }

    @Deprecated
    public static BottomSheetProductDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from bottom_sheet_product_description, so the cast to this type holds.
        return (BottomSheetProductDescriptionBinding)bind(component, view, R.layout.bottom_sheet_product_description);
    }
}
