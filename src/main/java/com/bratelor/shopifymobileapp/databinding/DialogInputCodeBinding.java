/*
 * Holds typed references to the six views of the dialog_input_code layout: an apply button, a card
 * around the code field, the code edit text, two image views and a label. It also provides static
 * factories to inflate that layout or bind an existing view of it. The plain overloads add
 * DataBindingUtil's default component and forward to deprecated ones, which pass
 * R.layout.dialog_input_code to ViewDataBinding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogInputCodeBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton btnApply;

    /**
     * Despite its name, constraintEditBox is typed as a MaterialCardView.
     */
    @NonNull
    public final MaterialCardView constraintEditBox;

    @NonNull
    public final HulkEditText etCode;

    /**
     * ivClosePopUp and ivCoupon are both ImageViews, so mixing them up at construction would not
     * be caught when compiling.
     */
    @NonNull
    public final ImageView ivClosePopUp;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final HulkTextView lblCouponCode;

    /**
     * The subclass supplies views in this parameter order and passes a local field count, which is
     * 0 in this package's subclass.
     */
    public DialogInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnApply, MaterialCardView constraintEditBox, HulkEditText etCode, ImageView ivClosePopUp, ImageView ivCoupon, HulkTextView lblCouponCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.constraintEditBox = constraintEditBox;
        this.etCode = etCode;
        this.ivClosePopUp = ivClosePopUp;
        this.ivCoupon = ivCoupon;
        this.lblCouponCode = lblCouponCode;
    }

    @NonNull
    public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set app-wide; parent and attachToRoot go
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputCodeBinding bind(@NonNull View view) {
        // This attaches a binding to a view already inflated from dialog_input_code.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This is the single place the layout id meets a caller-given parent and attach choice.
        return ViewDataBinding.<DialogInputCodeBinding>inflateInternal(inflater, R.layout.dialog_input_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root has no parent and no container
        // layout params.
        return ViewDataBinding.<DialogInputCodeBinding>inflateInternal(inflater, R.layout.dialog_input_code, null, false, component);
    }

    @Deprecated
    public static DialogInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to this binding type.
        return (DialogInputCodeBinding)bind(component, view, R.layout.dialog_input_code);
    }
}
