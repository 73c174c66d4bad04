/*
 * Declares the typed view fields for the gift cart item layout (a card, a list of gifts and title
 * and description texts) and the static ways to create or attach them. All inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads cast the result
 * of ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept one, so
 * the fields are set once by the subclass constructor and never reassigned.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * mainLayout is a card inside the layout, not the layout's root view.
 */
public abstract class AdapterGiftCartBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView mainLayout;
    @NonNull
    public final RecyclerView rvGifts;
    @NonNull
    public final HulkTextView tvDescription;
    @NonNull
    public final HulkTextView tvTitle;
    /**
     * The subclass passes the views in this order after the local field count.
     */
    public AdapterGiftCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView mainLayout, RecyclerView rvGifts, HulkTextView tvDescription
        , HulkTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.rvGifts = rvGifts;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent, so the view is not attached and receives no parent layout
     * parameters.
     */
    @NonNull
    public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterGiftCartBinding>inflateInternal(inflater, R.layout.adapter_gift_cart, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterGiftCartBinding>inflateInternal(inflater, R.layout.adapter_gift_cart, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static AdapterGiftCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGiftCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind producing a binding for this layout id.
        return (AdapterGiftCartBinding)bind(component, view, R.layout.adapter_gift_cart);
    }
}
