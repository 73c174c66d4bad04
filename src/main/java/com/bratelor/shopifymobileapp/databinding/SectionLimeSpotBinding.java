/*
 * Holds direct references to the five views of section_lime_spot: a title, a subtitle, a view-all
 * button, a ProgressBar loader and a product recycler view. Callers get an instance either by
 * inflating the layout or by binding a view inflated elsewhere. The short public factories add
 * DataBindingUtil's default component and call the deprecated component-taking overloads. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete binding. Fields are
 * final, so each reference stays fixed for the binding's lifetime.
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

public abstract class SectionLimeSpotBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSubtitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton buttonViewAll;

    @NonNull
    public final android.widget.ProgressBar loader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProducts;

    /**
     * The parameters arrive in the order the subclass reads its slots, 1 to 5. A mismatch in order
     * would store the wrong views, or fail on a cast. _localFieldCount sizes ViewDataBinding's
     * table of observed fields.
     */
    public SectionLimeSpotBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSubtitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton buttonViewAll, android.widget.ProgressBar loader, androidx.recyclerview.widget.RecyclerView rvProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.buttonViewAll = buttonViewAll;
        this.loader = loader;
        this.rvProducts = rvProducts;
    }

    @NonNull
    public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component. root and attachToRoot go through unchanged, so a true flag
        // adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the view comes back detached and
        // without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionLimeSpotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates section_lime_spot and returns the binding attached to its root,
        // cast to this type.
        return ViewDataBinding.<SectionLimeSpotBinding>inflateInternal(inflater, R.layout.section_lime_spot, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionLimeSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionLimeSpotBinding>inflateInternal(inflater, R.layout.section_lime_spot, null, false, component);
    }

    @Deprecated
    public static SectionLimeSpotBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the shared lookup builds for the given view.
        return (SectionLimeSpotBinding)bind(component, view, R.layout.section_lime_spot);
    }
}
