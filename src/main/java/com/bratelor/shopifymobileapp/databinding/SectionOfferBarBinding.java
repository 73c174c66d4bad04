/*
 * Exposes the section_offer_bar views: an inner LinearLayout and the text view it shows. They are
 * final fields set by the concrete subclass. Callers either inflate the layout or bind an existing
 * view. The short public factories add DataBindingUtil's default component and forward to
 * deprecated overloads, which pass R.layout.section_offer_bar to ViewDataBinding.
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

public abstract class SectionOfferBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout mainLayout;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvFlashText;

    /**
     * mainLayout is slot 1 and tvFlashText slot 2 in the subclass, matching this parameter order.
     * _localFieldCount sizes ViewDataBinding's observed-field table.
     */
    public SectionOfferBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mainLayout, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvFlashText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tvFlashText = tvFlashText;
    }

    @NonNull
    public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. A true attachToRoot adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater) {
        // The chosen overload passes a null parent and false, so the view is returned detached and
        // without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionOfferBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates section_offer_bar and returns the binding attached to its root.
        return ViewDataBinding.<SectionOfferBarBinding>inflateInternal(inflater, R.layout.section_offer_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionOfferBarBinding>inflateInternal(inflater, R.layout.section_offer_bar, null, false, component);
    }

    @Deprecated
    public static SectionOfferBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the lookup builds for the view.
        return (SectionOfferBarBinding)bind(component, view, R.layout.section_offer_bar);
    }
}
