/*
 * Base binding type for the item_trust_badge layout, holding final references to its badge image
 * view and badge text view so callers can reach them directly. The fields are set once in the
 * constructor from views that a subclass has already located. The static inflate and bind
 * overloads add DataBindingUtil's default component and route through deprecated overloads that
 * inflate or bind R.layout.item_trust_badge.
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

public abstract class ItemTrustBadgeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBadge;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvBadge;

    /**
     * The views arrive by position after _localFieldCount, image first and then text, matching the
     * order a subclass takes them from its bindings array.
     */
    public ItemTrustBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBadge, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.tvBadge = tvBadge;
    }

    @NonNull
    public static ItemTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Attaches the inflated view to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrustBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrustBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrustBadgeBinding>inflateInternal(inflater, R.layout.item_trust_badge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrustBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return ViewDataBinding.<ItemTrustBadgeBinding>inflateInternal(inflater, R.layout.item_trust_badge, null, false, component);
    }

    @Deprecated
    public static ItemTrustBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTrustBadgeBinding)bind(component, view, R.layout.item_trust_badge);
    }
}
