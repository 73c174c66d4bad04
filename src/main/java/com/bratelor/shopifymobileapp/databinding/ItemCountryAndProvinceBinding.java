/*
 * Wraps the item_country_and_province layout, keeping its tvName text view and ivSelect image as
 * final fields, and provides static inflate and bind entry points. Overloads without a component
 * look up DataBindingUtil's default component and hand off to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding; the class keeps no state beyond the two views.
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

public abstract class ItemCountryAndProvinceBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvName;

    @NonNull
    public final android.widget.ImageView ivSelect;

    /**
     * Argument order is tvName then ivSelect, matching the slot 1 and slot 2 casts in the
     * subclass.
     */
    public ItemCountryAndProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvName, android.widget.ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivSelect = ivSelect;
    }

    @NonNull
    public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout parameters stay unresolved until the caller
     * attaches it.
     */
    @NonNull
    public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding already attached to view if there is one; otherwise view must be this
     * layout's root.
     */
    public static ItemCountryAndProvinceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCountryAndProvinceBinding>inflateInternal(inflater, R.layout.item_country_and_province, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCountryAndProvinceBinding>inflateInternal(inflater, R.layout.item_country_and_province, null, false, component);
    }

    @Deprecated
    public static ItemCountryAndProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCountryAndProvinceBinding)bind(component, view, R.layout.item_country_and_province);
    }
}
