/*
 * Exposes typed handles for the section_featured_collection layout: a HulkButton, a RecyclerView,
 * two HulkTextViews and the root ConstraintLayout as mainLayout. Instances come only from the
 * static inflate and bind methods. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass
 * R.layout.section_featured_collection to ViewDataBinding and receive a
 * SectionFeaturedCollectionBindingImpl. That subclass's constructor sets each final field once, so
 * the handles never change for a given binding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class SectionFeaturedCollectionBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonViewAll;

    @NonNull
    public final RecyclerView listFeaturedCollection;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView tvCollection;

    @NonNull
    public final HulkTextView tvCollectionType;

    /**
     * The subclass passes the views in this exact order, taking mainLayout from slot 0 and the
     * rest from slots 1 to 4, so reordering the parameters without reordering its casts would swap
     * handles.
     */
    public SectionFeaturedCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonViewAll, RecyclerView listFeaturedCollection, ConstraintLayout mainLayout, HulkTextView tvCollection, HulkTextView tvCollectionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewAll = buttonViewAll;
        this.listFeaturedCollection = listFeaturedCollection;
        this.mainLayout = mainLayout;
        this.tvCollection = tvCollection;
        this.tvCollectionType = tvCollectionType;
    }

    @NonNull
    public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, while false uses root only for layout
        // parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, leaving the root view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionFeaturedCollectionBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, bind carries no @NonNull annotation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionFeaturedCollectionBinding>inflateInternal(inflater, R.layout.section_featured_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no layout parameters come from a parent.
        return ViewDataBinding.<SectionFeaturedCollectionBinding>inflateInternal(inflater, R.layout.section_featured_collection, null, false, component);
    }

    @Deprecated
    public static SectionFeaturedCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding's result for this layout id to the section's own type.
        return (SectionFeaturedCollectionBinding)bind(component, view, R.layout.section_featured_collection);
    }
}
