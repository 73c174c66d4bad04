/*
 * Exposes the five views of section_lime_spot_carousel as final fields: a view-all button, a
 * ContentLoadingProgressBar loader, a product recycler view, a subtitle and a title. Callers build
 * the binding either by inflating that layout or by binding a view already inflated from it. The
 * public factories add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The concrete subclass supplies the
 * views, in the same order as the constructor parameters.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class SectionLimeSpotCarouselBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonViewAll;

    @NonNull
    public final ContentLoadingProgressBar loader;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final HulkTextView tvSubtitle;

    @NonNull
    public final HulkTextView tvTitle;

    /**
     * The subclass passes the views in this parameter order, which matches its slots 1 to 5
     * starting with buttonViewAll. Reordering the parameters without changing the slots would swap
     * views or break a cast.
     */
    public SectionLimeSpotCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonViewAll, ContentLoadingProgressBar loader, RecyclerView rvProducts, HulkTextView tvSubtitle, HulkTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewAll = buttonViewAll;
        this.loader = loader;
        this.rvProducts = rvProducts;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SectionLimeSpotCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. A true attachToRoot adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionLimeSpotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // The chosen overload passes a null parent and false, so the view is returned detached and
        // without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionLimeSpotCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionLimeSpotCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates section_lime_spot_carousel and returns the binding attached to the new root,
        // cast to this type.
        return ViewDataBinding.<SectionLimeSpotCarouselBinding>inflateInternal(inflater, R.layout.section_lime_spot_carousel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionLimeSpotCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionLimeSpotCarouselBinding>inflateInternal(inflater, R.layout.section_lime_spot_carousel, null, false, component);
    }

    @Deprecated
    public static SectionLimeSpotCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the shared lookup which binding to create for the view.
        return (SectionLimeSpotCarouselBinding)bind(component, view, R.layout.section_lime_spot_carousel);
    }
}
