/*
 * Holds typed references to the views of the section_best_seller_carousel layout: a HulkButton,
 * two HulkTextViews, the root ConstraintLayout and a ViewPager2. Callers get an instance only
 * through the static inflate and bind methods. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding, which returns a SectionBestSellerCarouselBindingImpl whose constructor fills
 * each final field once.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class SectionBestSellerCarouselBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonViewAll;

    @NonNull
    public final HulkTextView labelBestSeller;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ViewPager2 slideList;

    @NonNull
    public final HulkTextView tvSubtitle;

    /**
     * Called by the subclass with views it has already found in the inflated tree. The parameter
     * order must match the order of the casts the subclass passes, or handles land in the wrong
     * fields. _localFieldCount goes straight to ViewDataBinding and arrives as 0.
     */
    public SectionBestSellerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonViewAll, HulkTextView labelBestSeller, ConstraintLayout mainLayout, ViewPager2 slideList, HulkTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewAll = buttonViewAll;
        this.labelBestSeller = labelBestSeller;
        this.mainLayout = mainLayout;
        this.slideList = slideList;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false uses
        // root only to build the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root view is not attached anywhere, so the caller
        // must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionBestSellerCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionBestSellerCarouselBinding>inflateInternal(inflater, R.layout.section_best_seller_carousel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionBestSellerCarouselBinding>inflateInternal(inflater, R.layout.section_best_seller_carousel, null, false, component);
    }

    @Deprecated
    public static SectionBestSellerCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of a view already inflated from this layout id,
        // then narrows the result to this type.
        return (SectionBestSellerCarouselBinding)bind(component, view, R.layout.section_best_seller_carousel);
    }
}
