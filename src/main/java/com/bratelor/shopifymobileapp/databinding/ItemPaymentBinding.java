/*
 * Gives typed access to the views of the item_payment layout. The static inflate and bind methods
 * turn a LayoutInflater or an existing view into a binding whose final fields hold the
 * payment-method text view and the selection image. The three plain overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which do the inflating or
 * binding through ViewDataBinding. ItemPaymentBindingImpl finds the views and supplies the field
 * values.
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

public abstract class ItemPaymentBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvPaymentMethod;

    @NonNull
    public final android.widget.ImageView ivSelect;

    /**
     * Called by the subclass with views it has already found. The super call records the
     * component, the root and the number of observed local fields, which the subclass passes as
     * zero.
     */
    public ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvPaymentMethod, android.widget.ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPaymentMethod = tvPaymentMethod;
        this.ivSelect = ivSelect;
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
    }

    @Deprecated
    public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_payment, so no new views are created.
        return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
    }
}
