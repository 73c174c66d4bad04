/*
 * Declares the binding type for the item_brand_grid layout, exposing four views as public fields
 * plus static factories. The fields are an outer container, an image layout, the brand image and a
 * card. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * overloads that take a component. Those overloads use R.layout.item_brand_grid, and the subclass
 * constructor fills every field once.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemBrandGridBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout with id container is set in the constructor and annotated non-null.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The ConstraintLayout with id image_layout is assigned the same way.
     */
    @NonNull
    public final ConstraintLayout imageLayout;

    /**
     * The ImageView with id iv_brand is assigned the same way.
     */
    @NonNull
    public final ImageView ivBrand;

    /**
     * This card is the layout's root view, so the subclass passes bindings[0] for it.
     */
    @NonNull
    public final MaterialCardView mainLayout;

    /**
     * The parameter order here, not index order, decides which view lands in which field. The
     * subclass passes bindings 1, 2, 3 and then 0.
     */
    public ItemBrandGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ConstraintLayout imageLayout, ImageView ivBrand, MaterialCardView mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageLayout = imageLayout;
        this.ivBrand = ivBrand;
        this.mainLayout = mainLayout;
    }

    @NonNull
    public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. attachToRoot says whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBrandGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_brand_grid and returns its binding, typed by the generic
        // parameter.
        return ViewDataBinding.<ItemBrandGridBinding>inflateInternal(inflater, R.layout.item_brand_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied.
        return ViewDataBinding.<ItemBrandGridBinding>inflateInternal(inflater, R.layout.item_brand_grid, null, false, component);
    }

    @Deprecated
    public static ItemBrandGridBinding bind(@NonNull View view, @Nullable Object component) {
        // bind uses the layout id to create the binding for an existing view, and the result is
        // cast to this type.
        return (ItemBrandGridBinding)bind(component, view, R.layout.item_brand_grid);
    }
}
