/*
 * Exposes typed handles for the section_featured_collection_grid layout: a HulkButton held as
 * buttonViewMore, a RecyclerView, two HulkTextViews and the root ConstraintLayout as mainLayout.
 * Instances are obtained only through the static inflate and bind methods. The overloads without a
 * component argument use DataBindingUtil's default component and forward to deprecated overloads,
 * which hand R.layout.section_featured_collection_grid to ViewDataBinding and receive a
 * SectionFeaturedCollectionGridBindingImpl. That subclass's constructor fills the final fields
 * once.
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

public abstract class SectionFeaturedCollectionGridBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonViewMore;

    @NonNull
    public final RecyclerView listFeaturedCollection;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView tvCollection;

    @NonNull
    public final HulkTextView tvCollectionType;

    /**
     * The subclass supplies these in order: the button from slot 1, the list from 2, the root from
     * 0, and the two text views from 3 and 4. The parameter order and the casts must change
     * together.
     */
    public SectionFeaturedCollectionGridBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonViewMore, RecyclerView listFeaturedCollection, ConstraintLayout mainLayout, HulkTextView tvCollection, HulkTextView tvCollectionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewMore = buttonViewMore;
        this.listFeaturedCollection = listFeaturedCollection;
        this.mainLayout = mainLayout;
        this.tvCollection = tvCollection;
        this.tvCollectionType = tvCollectionType;
    }

    @NonNull
    public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so their meaning is LayoutInflater's.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, and the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionFeaturedCollectionGridBinding bind(@NonNull View view) {
        // Used for a view that was already inflated from this layout instead of inflating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionFeaturedCollectionGridBinding>inflateInternal(inflater, R.layout.section_featured_collection_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false mean the view is created detached.
        return ViewDataBinding.<SectionFeaturedCollectionGridBinding>inflateInternal(inflater, R.layout.section_featured_collection_grid, null, false, component);
    }

    @Deprecated
    public static SectionFeaturedCollectionGridBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows ViewDataBinding's result to this type, using the grid layout's own id.
        return (SectionFeaturedCollectionGridBinding)bind(component, view, R.layout.section_featured_collection_grid);
    }
}
