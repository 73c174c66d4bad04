/*
 * Gives typed access to the views of the dialog_payment_method layout and provides the static
 * factories that create that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads wrap a view tree that is
 * already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the two views and hands them to
 * the constructor, which keeps them in final fields for the rest of the binding's life.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;

public abstract class DialogPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listPaymentMethod;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * _localFieldCount is the number of observable objects the subclass will track. The two views
     * are stored exactly as passed, so they must come from the same inflated tree as _root.
     */
    public DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listPaymentMethod, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listPaymentMethod = listPaymentMethod;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload so that the default component is chosen in one
        // place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to a container itself.
        return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, null, false, component);
    }

    @Deprecated
    public static DialogPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPaymentMethodBinding)bind(component, view, R.layout.dialog_payment_method);
    }
}
