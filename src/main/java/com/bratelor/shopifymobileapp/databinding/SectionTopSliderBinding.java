/*
 * Gives typed access to the section_top_slider layout, exposing its ViewPager2 as slideList. The
 * constructor stores the pager once in a final public field. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload calls inflateInternal or bind with R.layout.section_top_slider.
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

public abstract class SectionTopSliderBinding extends ViewDataBinding {
    /**
     * slideList is the pager where callers attach an adapter; this class does not set one.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 slideList;

    /**
     * The concrete subclass passes the pager from its bindings array; the base stores it as given.
     */
    public SectionTopSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 slideList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideList = slideList;
    }

    @NonNull
    public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot pass through; with false the caller must add the view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionTopSliderBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflating paths end here or below, keyed by the top slider layout id.
        return ViewDataBinding.<SectionTopSliderBinding>inflateInternal(inflater, R.layout.section_top_slider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionTopSliderBinding>inflateInternal(inflater, R.layout.section_top_slider, null, false, component);
    }

    @Deprecated
    public static SectionTopSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionTopSliderBinding)bind(component, view, R.layout.section_top_slider);
    }
}
