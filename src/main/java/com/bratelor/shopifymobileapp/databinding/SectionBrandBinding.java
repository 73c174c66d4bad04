/*
 * Gives typed access to the section_brand layout's HulkTextView title and android.widget.GridView;
 * the root stays reachable only through ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.section_brand to ViewDataBinding, which returns the binding built for that
 * layout.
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

public abstract class SectionBrandBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle;

    @NonNull
    public final android.widget.GridView gridBrand;

    /**
     * Argument order is tied to the subclass's casts: the title comes from slot 1 and the grid
     * from slot 2. _localFieldCount arrives as 0.
     */
    public SectionBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle, android.widget.GridView gridBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.gridBrand = gridBrand;
    }

    @NonNull
    public static SectionBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The component argument is DataBindingUtil's process-wide default, so callers of this
        // overload share the same one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from section_brand, no new inflation takes place.
     */
    public static SectionBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionBrandBinding>inflateInternal(inflater, R.layout.section_brand, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view is returned
        // unattached.
        return ViewDataBinding.<SectionBrandBinding>inflateInternal(inflater, R.layout.section_brand, null, false, component);
    }

    @Deprecated
    public static SectionBrandBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionBrandBinding)bind(component, view, R.layout.section_brand);
    }
}
