/*
 * Exposes the views of the item_cart layout as typed, final fields and gives static entry points
 * that either inflate that layout or wrap an already inflated root view. Every inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload hands R.layout.item_cart to
 * ViewDataBinding. The concrete subclass looks the views up and passes them to the constructor, so
 * the fields are set once and the class holds no other state.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemCartBinding extends ViewDataBinding {
    /**
     * Like every field below, this is the child view handed over by the subclass constructor; none
     * of them is reassigned afterwards.
     */
    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnMinus;

    @NonNull
    public final HulkButton btnProductOption;

    @NonNull
    public final ImageView ivDeleteItem;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout linearNumberStepper;

    @NonNull
    public final RecyclerView rvFreeGift;

    @NonNull
    public final HulkTextView tvCurrentPrice;

    @NonNull
    public final HulkTextView tvOldPrice;

    @NonNull
    public final HulkTextView tvProductDiscountMessage;

    @NonNull
    public final HulkTextView tvProductOptionsPrice;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView tvProductVariant;

    @NonNull
    public final HulkTextView tvQuantity;

    @NonNull
    public final HulkTextView tvTotalCurrentPrice;

    @NonNull
    public final HulkTextView tvTotalOldPrice;

    /**
     * The views arrive already cast to their types, in the same order as the fields;
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    public ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAdd, ImageView btnMinus, HulkButton btnProductOption, ImageView ivDeleteItem, ImageView ivProductImage, LinearLayout linearNumberStepper, RecyclerView rvFreeGift, HulkTextView tvCurrentPrice, HulkTextView tvOldPrice, HulkTextView tvProductDiscountMessage, HulkTextView tvProductOptionsPrice, HulkTextView tvProductTitle, HulkTextView tvProductVariant, HulkTextView tvQuantity, HulkTextView tvTotalCurrentPrice, HulkTextView tvTotalOldPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnMinus = btnMinus;
        this.btnProductOption = btnProductOption;
        this.ivDeleteItem = ivDeleteItem;
        this.ivProductImage = ivProductImage;
        this.linearNumberStepper = linearNumberStepper;
        this.rvFreeGift = rvFreeGift;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvProductDiscountMessage = tvProductDiscountMessage;
        this.tvProductOptionsPrice = tvProductOptionsPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVariant = tvProductVariant;
        this.tvQuantity = tvQuantity;
        this.tvTotalCurrentPrice = tvTotalCurrentPrice;
        this.tvTotalOldPrice = tvTotalOldPrice;
    }

    /**
     * Following LayoutInflater's rules, with attachToRoot false the parent only supplies layout
     * parameters for the new root; with true the root is also added to the parent.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * until the caller attaches the view.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view is expected to be the root of an item_cart layout; if a binding is already attached to
     * it, DataBindingUtil returns that binding instead of a new one.
     */
    public static ItemCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
    }

    @Deprecated
    public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCartBinding)bind(component, view, R.layout.item_cart);
    }
}
