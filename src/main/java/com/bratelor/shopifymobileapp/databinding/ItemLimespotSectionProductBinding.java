/*
 * Gives typed entry points to inflate the item_limespot_section_product layout or bind an existing
 * view of it, and exposes its RecyclerView as a final field. The constructor takes that view from
 * the subclass that located it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal or bind and cast the result.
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

import com.bratelor.shopifymobileapp.R;

public abstract class ItemLimespotSectionProductBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLimespotProduct;

    /**
     * rvLimespotProduct arrives already located in the inflated tree and cannot be reassigned
     * later.
     */
    public ItemLimespotSectionProductBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLimespotProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLimespotProduct = rvLimespotProduct;
    }

    @NonNull
    public static ItemLimespotSectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLimespotSectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLimespotSectionProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLimespotSectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLimespotSectionProductBinding>inflateInternal(inflater, R.layout.item_limespot_section_product, root, attachToRoot, component);
    }

    /**
     * With no parent and no attaching, the root's layout parameters are not resolved against any
     * container.
     */
    @Deprecated
    @NonNull
    public static ItemLimespotSectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLimespotSectionProductBinding>inflateInternal(inflater, R.layout.item_limespot_section_product, null, false, component);
    }

    @Deprecated
    public static ItemLimespotSectionProductBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of item_limespot_section_product, the layout id given to bind, for
        // this cast to hold.
        return (ItemLimespotSectionProductBinding)bind(component, view, R.layout.item_limespot_section_product);
    }
}
