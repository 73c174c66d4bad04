/*
 * Abstract binding for the section_banner layout, exposing a single ImageView, ivBanner. Callers
 * obtain it through the static inflate or bind methods; the short forms add DataBindingUtil's
 * default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.section_banner. The library builds the
 * concrete subclass, whose constructor supplies ivBanner.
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

public abstract class SectionBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBanner;

    /**
     * _localFieldCount is the number of observable fields tracked; 0 in the implementation shown.
     */
    public SectionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    @NonNull
    public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default component; with attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionBannerBinding bind(@NonNull View view) {
        // For a view that was inflated from section_banner.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to construct.
        return ViewDataBinding.<SectionBannerBinding>inflateInternal(inflater, R.layout.section_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so parent layout params are not applied.
        return ViewDataBinding.<SectionBannerBinding>inflateInternal(inflater, R.layout.section_banner, null, false, component);
    }

    @Deprecated
    public static SectionBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of section_banner.
        return (SectionBannerBinding)bind(component, view, R.layout.section_banner);
    }
}
