/*
 * Declares the typed handle for the order-detail screen: one public final field per view with an
 * id in activity_order_detail, set once in the constructor, and static factories that inflate that
 * layout or wrap an already inflated view. The short factories add the default component from
 * DataBindingUtil and forward to the overloads that take one, which call ViewDataBinding's
 * inflateInternal or bind with this layout's id. The fields keep the exact view types, so callers
 * reach the custom text and button classes, the card and the guidelines without casts.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Abstract; the concrete binding supplies the views by reading its bindings array and passing them
 * in constructor order.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Typed as the custom button class, so callers can use its own API directly.
     */
    @NonNull
    public final HulkButton btnCancel;
    @NonNull
    public final ConstraintLayout constraintAddress;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Typed only as View, so only base View methods are reachable without a cast; the same holds
     * for viewLine.
     */
    @NonNull
    public final View divider;
    /**
     * Guideline is a ConstraintLayout helper that draws nothing itself; it is exposed here only
     * because it has an id, as is guideline2.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imageLeftMenu;
    @NonNull
    public final ImageView imageViewToolbar;
    @NonNull
    public final HulkTextView labelBillingInfo;
    @NonNull
    public final HulkTextView labelShippingInfo;
    @NonNull
    public final HulkTextView lblAppliedCoupon;
    @NonNull
    public final HulkTextView lblCartTotal;
    @NonNull
    public final HulkTextView lblShipping;
    @NonNull
    public final HulkTextView lblTax;
    @NonNull
    public final HulkTextView lblTotalPaid;
    /**
     * The list of order items; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView listOrderItem;
    @NonNull
    public final MaterialCardView materialCardView;
    @NonNull
    public final HulkTextView textViewToolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final HulkTextView tvAppliedCoupon;
    @NonNull
    public final HulkTextView tvBillingAddress;
    @NonNull
    public final HulkTextView tvBillingName;
    @NonNull
    public final HulkTextView tvCartTotal;
    @NonNull
    public final HulkTextView tvFulfilled;
    @NonNull
    public final HulkTextView tvOrderDate;
    @NonNull
    public final HulkTextView tvOrderItem;
    @NonNull
    public final HulkTextView tvPaid;
    @NonNull
    public final HulkTextView tvShipping;
    @NonNull
    public final HulkTextView tvShippingAddress;
    @NonNull
    public final HulkTextView tvShippingName;
    @NonNull
    public final HulkTextView tvTax;
    @NonNull
    public final HulkTextView tvTotalPaid;
    @NonNull
    public final View viewLine;

    /**
     * The parameter order is alphabetical by field name and must match exactly the order in which
     * the concrete binding passes views, since most of them share the type HulkTextView and a swap
     * would still compile.
     */
    public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnCancel, ConstraintLayout constraintAddress, ConstraintLayout constraintLayout, View divider, Guideline guideline, Guideline guideline2, ImageView imageLeftMenu, ImageView imageViewToolbar, HulkTextView labelBillingInfo, HulkTextView labelShippingInfo, HulkTextView lblAppliedCoupon, HulkTextView lblCartTotal, HulkTextView lblShipping, HulkTextView lblTax, HulkTextView lblTotalPaid, RecyclerView listOrderItem, MaterialCardView materialCardView, HulkTextView textViewToolBarTitle, Toolbar toolbar, HulkTextView tvAppliedCoupon, HulkTextView tvBillingAddress, HulkTextView tvBillingName, HulkTextView tvCartTotal, HulkTextView tvFulfilled, HulkTextView tvOrderDate, HulkTextView tvOrderItem, HulkTextView tvPaid, HulkTextView tvShipping, HulkTextView tvShippingAddress, HulkTextView tvShippingName, HulkTextView tvTax, HulkTextView tvTotalPaid, View viewLine) {
        // The parent sets up its observer table from _localFieldCount before any of the fields
        // below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.constraintAddress = constraintAddress;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.labelBillingInfo = labelBillingInfo;
        this.labelShippingInfo = labelShippingInfo;
        this.lblAppliedCoupon = lblAppliedCoupon;
        this.lblCartTotal = lblCartTotal;
        this.lblShipping = lblShipping;
        this.lblTax = lblTax;
        this.lblTotalPaid = lblTotalPaid;
        this.listOrderItem = listOrderItem;
        this.materialCardView = materialCardView;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
        this.tvAppliedCoupon = tvAppliedCoupon;
        this.tvBillingAddress = tvBillingAddress;
        this.tvBillingName = tvBillingName;
        this.tvCartTotal = tvCartTotal;
        this.tvFulfilled = tvFulfilled;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderItem = tvOrderItem;
        this.tvPaid = tvPaid;
        this.tvShipping = tvShipping;
        this.tvShippingAddress = tvShippingAddress;
        this.tvShippingName = tvShippingName;
        this.tvTax = tvTax;
        this.tvTotalPaid = tvTotalPaid;
        this.viewLine = viewLine;
    }

    /**
     * Inflates with the default component; when attachToRoot is true the new tree is added to
     * root.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component; it hands the activity_order_detail id to
     * inflateInternal, which inflates the layout and builds the binding.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: no layout parameters come from a parent, and the caller attaches the
     * root view itself.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless path but with an explicit component; root is null and attachToRoot is
     * false.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from activity_order_detail, using the
     * default component.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the generic bind is cast to this type, so the view passed in must come from
     * this layout.
     */
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
