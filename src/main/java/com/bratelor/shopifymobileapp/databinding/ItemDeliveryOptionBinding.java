/*
 * Gives typed access to the three named views of the item_delivery_option layout and creates a
 * binding for it, either by inflating the layout or by attaching to a view already inflated from
 * it. The short inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Only those deprecated overloads name R.layout.item_delivery_option
 * and call into ViewDataBinding. The view fields are final and set once in the constructor, so a
 * binding object stays tied to the single layout instance it was built from.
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

public abstract class ItemDeliveryOptionBinding extends ViewDataBinding {
    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDeliveryOption;

    @NonNull
    public final com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDeliveryPrice;

    @NonNull
    public final android.widget.ImageView ivSelect;

    /**
     * Expects the two HulkTextView and ImageView arguments to belong to the same inflated layout
     * whose root is _root, because the fields cannot be changed later; _localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    public ItemDeliveryOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDeliveryOption, com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView tvDeliveryPrice, android.widget.ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeliveryOption = tvDeliveryOption;
        this.tvDeliveryPrice = tvDeliveryPrice;
        this.ivSelect = ivSelect;
    }

    @NonNull
    public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent is used while inflating, and attachToRoot decides whether the new root is
        // added to it; with false the caller must still add the returned root view to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not attached
        // anywhere and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an item_delivery_option layout; the result is cast to this
     * type in the two-argument overload.
     */
    public static ItemDeliveryOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so changing the layout resource in this line changes what
        // all inflate overloads create.
        return ViewDataBinding.<ItemDeliveryOptionBinding>inflateInternal(inflater, R.layout.item_delivery_option, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryOptionBinding>inflateInternal(inflater, R.layout.item_delivery_option, null, false, component);
    }

    @Deprecated
    public static ItemDeliveryOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding returns for this layout id is an
        // ItemDeliveryOptionBinding.
        return (ItemDeliveryOptionBinding)bind(component, view, R.layout.item_delivery_option);
    }
}
