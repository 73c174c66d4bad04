/*
 * Gives typed access to the section_recently_viewed layout: a root ConstraintLayout plus three
 * nested section bindings, all held in final public fields that the constructor sets once. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to a deprecated overload. Those deprecated overloads do the work by
 * calling inflateInternal or bind keyed by R.layout.section_recently_viewed. The data binding
 * runtime then returns the concrete subclass for that layout.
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

import com.bratelor.shopifymobileapp.R;

public abstract class SectionRecentlyViewedBinding extends ViewDataBinding {
    /**
     * Holds the binding object of an included layout rather than a plain view, so the carousel's
     * own views are reached through it; gridLayout and sliderLayout work the same way.
     */
    @NonNull
    public final SectionBestSellerCarouselBinding carouselLayout;

    @NonNull
    public final SectionFeaturedCollectionGridBinding gridLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final SectionFeaturedCollectionBinding sliderLayout;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 3, one per included binding.
     */
    public SectionRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionBestSellerCarouselBinding carouselLayout, SectionFeaturedCollectionGridBinding gridLayout, ConstraintLayout mainLayout, SectionFeaturedCollectionBinding sliderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselLayout = carouselLayout;
        this.gridLayout = gridLayout;
        this.mainLayout = mainLayout;
        this.sliderLayout = sliderLayout;
    }

    /**
     * root and attachToRoot go straight to inflation; with attachToRoot true the new tree is added
     * to root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply to the
     * new root.
     */
    @NonNull
    public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of creating one; the lookup is keyed by this
     * layout's resource id.
     */
    public static SectionRecentlyViewedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the overload below, with the same layout id, so
        // changing the resource only needs these calls updated.
        return ViewDataBinding.<SectionRecentlyViewedBinding>inflateInternal(inflater, R.layout.section_recently_viewed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionRecentlyViewedBinding>inflateInternal(inflater, R.layout.section_recently_viewed, null, false, component);
    }

    @Deprecated
    public static SectionRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionRecentlyViewedBinding)bind(component, view, R.layout.section_recently_viewed);
    }
}
