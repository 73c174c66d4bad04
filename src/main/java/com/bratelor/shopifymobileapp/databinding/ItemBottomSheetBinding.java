/*
 * Declares the binding type for the item_bottom_sheet layout, with a check image and a sort label
 * as public fields plus static factories. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the overloads that take a component. Those overloads use
 * R.layout.item_bottom_sheet. The subclass constructor supplies both views in parameter order.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemBottomSheetBinding extends ViewDataBinding {
    /**
     * The ImageView with id ivCheck is set once in the constructor and annotated non-null.
     */
    @NonNull
    public final ImageView ivCheck;

    /**
     * The text view with id textViewSort is set the same way as ivCheck.
     */
    @NonNull
    public final HulkTextView textViewSort;

    /**
     * ivCheck must come before textViewSort here, and the subclass passes bindings[1] and then
     * bindings[2] in that order.
     */
    public ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, HulkTextView textViewSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.textViewSort = textViewSort;
    }

    @NonNull
    public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. attachToRoot says whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_bottom_sheet and returns its binding, typed by the generic
        // parameter.
        return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so parent layout params are not applied.
        return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
    }

    @Deprecated
    public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // bind uses the layout id to create the binding for an existing view, and the result is
        // cast to this type.
        return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
    }
}
