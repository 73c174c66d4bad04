/*
 * Declares handles for the dialog_confirmation layout's two HulkButtons and two HulkTextViews, and
 * the static factories that inflate or bind it. The public non-deprecated overloads supply
 * DataBindingUtil's default component and forward to deprecated ones. Those call ViewDataBinding
 * with R.layout.dialog_confirmation and return the matching subclass.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonCancel;

    @NonNull
    public final HulkButton buttonLogout;

    @NonNull
    public final HulkTextView labelDescription;

    @NonNull
    public final HulkTextView labelTitle;

    /**
     * Only stores the four views; the subclass passes them in this order.
     */
    public DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonCancel, HulkButton buttonLogout, HulkTextView labelDescription, HulkTextView labelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonLogout = buttonLogout;
        this.labelDescription = labelDescription;
        this.labelTitle = labelTitle;
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned tree is detached and its root gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmationBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_confirmation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The single point where inflation happens for this layout.
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, as the one-argument overload does.
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
    }

    @Deprecated
    public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed ViewDataBinding, so the result is cast.
        return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
    }
}
