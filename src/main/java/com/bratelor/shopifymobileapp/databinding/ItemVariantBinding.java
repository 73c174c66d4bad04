/*
 * Base binding type for the item_variant layout, exposing two text views that show an option name
 * and its value. Both fields are final and are filled once by the constructor from views a
 * subclass has located. Non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and hand off to deprecated overloads that inflate or bind R.layout.item_variant
 * through ViewDataBinding.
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

public abstract class ItemVariantBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOptionName;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOptionValue;

    /**
     * tvOptionName comes before tvOptionValue; both are the same type, so the order of the
     * arguments alone decides which field gets which view.
     */
    public ItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOptionName, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOptionValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOptionName = tvOptionName;
        this.tvOptionValue = tvOptionValue;
    }

    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVariantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller receives a detached view.
        return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
    }

    @Deprecated
    public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, which must be an item_variant root.
        return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
    }
}
