/*
 * Gives typed entry points to inflate the item_limespot_section layout or bind an existing view of
 * it. Its RecyclerView and ViewPager2 are exposed as final fields. The constructor receives both
 * views from the subclass that located them and stores them once. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass the layout
 * id to ViewDataBinding.inflateInternal or bind.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;

public abstract class ItemLimespotSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLimespotProduct;

    @NonNull
    public final ViewPager2 vpLimespotProduct;

    /**
     * Both views arrive already found in the inflated tree; being final, the fields are not
     * reassigned after this.
     */
    public ItemLimespotSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLimespotProduct, ViewPager2 vpLimespotProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLimespotProduct = rvLimespotProduct;
        this.vpLimespotProduct = vpLimespotProduct;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the tree is added to
     * it as well.
     */
    @NonNull
    public static ItemLimespotSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLimespotSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLimespotSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLimespotSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLimespotSectionBinding>inflateInternal(inflater, R.layout.item_limespot_section, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLimespotSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLimespotSectionBinding>inflateInternal(inflater, R.layout.item_limespot_section, null, false, component);
    }

    @Deprecated
    public static ItemLimespotSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of item_limespot_section, whose layout id is
        // passed to bind.
        return (ItemLimespotSectionBinding)bind(component, view, R.layout.item_limespot_section);
    }
}
