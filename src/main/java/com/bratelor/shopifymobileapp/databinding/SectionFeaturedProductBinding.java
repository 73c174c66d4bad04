/*
 * Holds typed handles for the section_featured_product layout's ten identified views. These are
 * HulkTextViews, a ProgressBar, an androidx.viewpager ViewPager (not ViewPager2), a LinearLayout,
 * a RecyclerView and a HulkButton. The root stays reachable only through ViewDataBinding.
 * Instances come only from the static inflate and bind methods. The overloads without a component
 * add DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.section_featured_product to ViewDataBinding. A SectionFeaturedProductBindingImpl then
 * assigns every final field once.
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

public abstract class SectionFeaturedProductBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSectionTitle;

    @NonNull
    public final android.widget.ProgressBar loader;

    /**
     * Typed as the older androidx.viewpager ViewPager, so its adapter and listener APIs differ
     * from ViewPager2.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpProductImages;

    @NonNull
    public final android.widget.LinearLayout layoutDots;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductVendor;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvCurrentPrice;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOldPrice;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVariants;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnAddToCart;

    /**
     * The subclass passes slots 1 to 10 in exactly this order, from tvSectionTitle to
     * btnAddToCart. Inserting or moving a parameter requires the same change in its casts, or
     * handles would land in the wrong fields.
     */
    public SectionFeaturedProductBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSectionTitle, android.widget.ProgressBar loader, androidx.viewpager.widget.ViewPager vpProductImages, android.widget.LinearLayout layoutDots, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvProductVendor, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvCurrentPrice, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOldPrice, androidx.recyclerview.widget.RecyclerView rvVariants, com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnAddToCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSectionTitle = tvSectionTitle;
        this.loader = loader;
        this.vpProductImages = vpProductImages;
        this.layoutDots = layoutDots;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVendor = tvProductVendor;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
        this.rvVariants = rvVariants;
        this.btnAddToCart = btnAddToCart;
    }

    @NonNull
    public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot keep LayoutInflater's meaning: true attaches the tree to root, and
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is returned unattached, and the caller must add it
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionFeaturedProductBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionFeaturedProductBinding>inflateInternal(inflater, R.layout.section_featured_product, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the view is returned detached.
        return ViewDataBinding.<SectionFeaturedProductBinding>inflateInternal(inflater, R.layout.section_featured_product, null, false, component);
    }

    @Deprecated
    public static SectionFeaturedProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts ViewDataBinding's result for section_featured_product to this binding type.
        return (SectionFeaturedProductBinding)bind(component, view, R.layout.section_featured_product);
    }
}
