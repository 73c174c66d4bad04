/*
 * Abstract binding for the section_about_us layout, exposing two HulkTextViews, tvHeading and
 * tvSubHeading, and a HulkButton, btnReadMore. The constructor takes them in that order, and the
 * concrete subclass passes them from its bindings array in the same order. The static inflate and
 * bind methods are how callers get an instance: the short forms supply DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.section_about_us.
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

public abstract class SectionAboutUsBinding extends ViewDataBinding {
    /**
     * From the view with id tvHeading.
     */
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvHeading;

    /**
     * From the view with id tvSubHeading; its type matches tvHeading, so swapping the two
     * constructor arguments would go unnoticed.
     */
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSubHeading;

    /**
     * From the view with id btnReadMore.
     */
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnReadMore;

    /**
     * Parameter order is heading, subheading, button.
     */
    public SectionAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvHeading, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSubHeading, com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnReadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeading = tvHeading;
        this.tvSubHeading = tvSubHeading;
        this.btnReadMore = btnReadMore;
    }

    @NonNull
    public static SectionAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default component; attachToRoot decides whether root receives the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionAboutUsBinding bind(@NonNull View view) {
        // For an already inflated section_about_us view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library construct the matching binding.
        return ViewDataBinding.<SectionAboutUsBinding>inflateInternal(inflater, R.layout.section_about_us, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate without parent layout params.
        return ViewDataBinding.<SectionAboutUsBinding>inflateInternal(inflater, R.layout.section_about_us, null, false, component);
    }

    @Deprecated
    public static SectionAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from section_about_us.
        return (SectionAboutUsBinding)bind(component, view, R.layout.section_about_us);
    }
}
