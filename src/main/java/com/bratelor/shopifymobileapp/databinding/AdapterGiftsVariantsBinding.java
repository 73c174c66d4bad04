/*
 * Gives row code typed access to the five views of the adapter_gifts_variants layout: a select
 * checkbox, a product image, and title, variant and price texts. The three short inflate and bind
 * methods fill in DataBindingUtil's default component and forward to the overloads that take a
 * component. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. The view fields are final and set once, so a holder can keep the binding and reuse the
 * same references for every row it shows.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class AdapterGiftsVariantsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final HulkTextView tvProductPrice;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView tvProductVariant;

    /**
     * The subclass calls this with views already found in the inflated tree. Three parameters
     * share the HulkTextView type, so the subclass must pass them in exactly this order; a swap
     * still compiles but puts text in the wrong view.
     */
    public AdapterGiftsVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSelect, AppCompatImageView ivProductImage, HulkTextView tvProductPrice,
            HulkTextView tvProductTitle, HulkTextView tvProductVariant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivProductImage = ivProductImage;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVariant = tvProductVariant;
    }

    @NonNull
    public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterGiftsVariantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a given root only supplies layout params for the row's root
        // view and does not adopt it, which leaves adding the row to its container.
        return ViewDataBinding.<AdapterGiftsVariantsBinding>inflateInternal(inflater, R.layout.adapter_gifts_variants, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and without parent-derived layout
        // params.
        return ViewDataBinding.<AdapterGiftsVariantsBinding>inflateInternal(inflater, R.layout.adapter_gifts_variants, null, false, component);
    }

    @Deprecated
    public static AdapterGiftsVariantsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the base result is cast to this type.
        return (AdapterGiftsVariantsBinding)bind(component, view, R.layout.adapter_gifts_variants);
    }
}
