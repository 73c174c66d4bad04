/*
 * Declares the typed binding for the section_trust_badge layout. Two public final fields hold the
 * title text view and the badges container, and the constructor sets each of them once from views
 * the concrete subclass has located. Every inflate and bind entry point ends in ViewDataBinding,
 * which either inflates the layout by resource id or attaches to an existing view tree. The
 * shorter forms pass DataBindingUtil's default component to the deprecated forms that take an
 * explicit one.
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

public abstract class SectionTrustBadgeBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle;

    @NonNull
    public final android.widget.LinearLayout layoutBadges;

    /**
     * The implementation calls this with the views already located. It passes 0 for
     * _localFieldCount, the number of observable fields the binding watches.
     */
    public SectionTrustBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle, android.widget.LinearLayout layoutBadges) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.layoutBadges = layoutBadges;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, as in LayoutInflater.inflate.
     */
    @NonNull
    public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the root view to
     * a hierarchy itself.
     */
    @NonNull
    public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from section_trust_badge instead of inflating a new one.
     */
    public static SectionTrustBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.section_trust_badge and returns the binding created
        // for it, cast to this type.
        return ViewDataBinding.<SectionTrustBadgeBinding>inflateInternal(inflater, R.layout.section_trust_badge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionTrustBadgeBinding>inflateInternal(inflater, R.layout.section_trust_badge, null, false, component);
    }

    @Deprecated
    public static SectionTrustBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionTrustBadgeBinding)bind(component, view, R.layout.section_trust_badge);
    }
}
