/*
 * Exposes the four HulkTextView children of item_my_orders as public final fields set once in the
 * constructor. They are named for an order's number, date, items and price. Static factories build
 * the binding either by inflating the layout or by binding a view that already holds it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with the item_my_orders resource.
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

public abstract class ItemMyOrdersBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderNumber;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderDate;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderItems;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderPrice;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views as number, date,
     * items, price.
     */
    public ItemMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderNumber, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderDate, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderItems, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvOrderPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderItems = tvOrderItems;
        this.tvOrderPrice = tvOrderPrice;
    }

    @NonNull
    public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is given but attachToRoot is false, the inflated view gets root's layout
        // parameters but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so any layout parameters on the XML root are
        // not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyOrdersBinding>inflateInternal(inflater, R.layout.item_my_orders, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyOrdersBinding>inflateInternal(inflater, R.layout.item_my_orders, null, false, component);
    }

    @Deprecated
    public static ItemMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_my_orders.
        return (ItemMyOrdersBinding)bind(component, view, R.layout.item_my_orders);
    }
}
