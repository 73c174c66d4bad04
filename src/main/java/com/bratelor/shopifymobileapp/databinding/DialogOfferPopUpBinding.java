/*
 * Holds typed references to the five views of the dialog_offer_pop_up layout: two image views, a
 * title, a subtitle and a button. It also provides static factories to inflate that layout or bind
 * an existing view of it. The plain overloads add DataBindingUtil's default component and forward
 * to deprecated ones, which pass R.layout.dialog_offer_pop_up to ViewDataBinding.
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

public abstract class DialogOfferPopUpBinding extends ViewDataBinding {
    /**
     * The fields are final and public, fixed at construction for direct access by callers.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivOffer;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSubTitle;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnShopNow;

    /**
     * Views arrive in this parameter order from the subclass. ivClose and ivOffer share a type, as
     * do tvTitle and tvSubTitle, so a swap at the call would still compile.
     */
    public DialogOfferPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivOffer, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvSubTitle, com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton btnShopNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivOffer = ivOffer;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.btnShopNow = btnShopNow;
    }

    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set app-wide; parent and attachToRoot pass
        // through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated layout is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogOfferPopUpBinding bind(@NonNull View view) {
        // This attaches a binding to a view already inflated from dialog_offer_pop_up.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches inflateInternal with R.layout.dialog_offer_pop_up, here
        // or below.
        return ViewDataBinding.<DialogOfferPopUpBinding>inflateInternal(inflater, R.layout.dialog_offer_pop_up, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root without a parent or container layout params.
        return ViewDataBinding.<DialogOfferPopUpBinding>inflateInternal(inflater, R.layout.dialog_offer_pop_up, null, false, component);
    }

    @Deprecated
    public static DialogOfferPopUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id producing this binding type.
        return (DialogOfferPopUpBinding)bind(component, view, R.layout.dialog_offer_pop_up);
    }
}
