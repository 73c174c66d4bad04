/*
 * Gives typed access to the section_slider_banner layout, whose one exposed view is a ViewPager2
 * named slideList. The constructor stores it once in a final public field. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls inflateInternal or bind with R.layout.section_slider_banner.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;

public abstract class SectionSliderBannerBinding extends ViewDataBinding {
    /**
     * slideList is where callers attach the pager's adapter; this class does not set one.
     */
    @NonNull
    public final ViewPager2 slideList;

    /**
     * The concrete subclass passes the pager found in its bindings array; the base only stores it.
     */
    public SectionSliderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 slideList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideList = slideList;
    }

    @NonNull
    public static SectionSliderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot pass through; with attachToRoot false the caller adds the view to
        // a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionSliderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionSliderBannerBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionSliderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflating paths end here or below, keyed by the slider banner layout id.
        return ViewDataBinding.<SectionSliderBannerBinding>inflateInternal(inflater, R.layout.section_slider_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionSliderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionSliderBannerBinding>inflateInternal(inflater, R.layout.section_slider_banner, null, false, component);
    }

    @Deprecated
    public static SectionSliderBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionSliderBannerBinding)bind(component, view, R.layout.section_slider_banner);
    }
}
