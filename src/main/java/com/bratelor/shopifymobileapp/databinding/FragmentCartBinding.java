/*
 * Holds typed references to every view of the fragment_cart layout that has an id. These include
 * the discount, notes, additional-details and pickup-slot inputs, the terms checkbox, the total
 * and payable labels, the offer bar, the cart and delivery-type lists, and the checkout button.
 * Inflation uses ViewDataBinding.inflateInternal with the fragment_cart id. bind wraps an existing
 * tree. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor takes all the references at once and stores them in final fields.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Only the abstract shape is given here. The subclass that finds these views must supply them in
 * the exact parameter order of the constructor below.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
    @NonNull
    public final HulkButton btnApplyDiscount;

    @NonNull
    public final HulkButton btnCheckout;

    @NonNull
    public final MaterialCardView cartInfoLayout;

    @NonNull
    public final ConstraintLayout cartOfferBar;

    @NonNull
    public final CheckBox cbTerms;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * The four HulkEditText fields are told apart only by their position in the constructor, so a
     * reordered argument list would compile and mix them up.
     */
    @NonNull
    public final HulkEditText etAdditionalDetails;

    @NonNull
    public final HulkEditText etDiscount;

    @NonNull
    public final HulkEditText etNotes;

    @NonNull
    public final HulkEditText etPickupSlot;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivRemoveCode;

    @NonNull
    public final HulkTextView labelAdditionalDetails;

    @NonNull
    public final HulkTextView labelDiscount;

    @NonNull
    public final HulkTextView labelNotes;

    @NonNull
    public final HulkTextView labelPayableAmount;

    @NonNull
    public final HulkTextView labelSlot;

    @NonNull
    public final HulkTextView labelTotal;

    @NonNull
    public final MaterialCardView layoutAdditionalDetails;

    @NonNull
    public final ConstraintLayout layoutDiscount;

    @NonNull
    public final MaterialCardView layoutNotes;

    /**
     * This is a nested binding for an included layout, not a View. Its own views are reached
     * through its fields, and its root view through getRoot().
     */
    @NonNull
    public final LayoutNoDataBinding layoutPlaceHolder;

    @NonNull
    public final LinearLayout layoutSlot;

    @NonNull
    public final LinearLayout logBaseLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * rvCartList and rvDeliveryType share a type. Which is which depends only on argument
     * position.
     */
    @NonNull
    public final RecyclerView rvCartList;

    @NonNull
    public final RecyclerView rvDeliveryType;

    @NonNull
    public final LinearLayout stickyView;

    @NonNull
    public final HulkTextView tvDiscount;

    @NonNull
    public final HulkTextView tvOfferBar;

    /**
     * tvPayableTotal and tvTotal are separate text views, each paired with its own label field:
     * labelPayableAmount and labelTotal.
     */
    @NonNull
    public final HulkTextView tvPayableTotal;

    @NonNull
    public final HulkTextView tvTotal;

    @NonNull
    public final LinearLayout viewOfferBar;

    /**
     * Assigns the thirty-three references in order without checks. Fields that share a type, such
     * as the HulkTextView labels or the MaterialCardView containers, depend entirely on the caller
     * passing arguments in this sequence. layoutPlaceHolder arrives as a ready binding object, so
     * its root must already sit inside _root.
     */
    public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton btnApplyDiscount, HulkButton btnCheckout, MaterialCardView cartInfoLayout, ConstraintLayout cartOfferBar, CheckBox cbTerms, View divider, HulkEditText etAdditionalDetails, HulkEditText etDiscount, HulkEditText etNotes, HulkEditText etPickupSlot, AppCompatImageView ivBanner, AppCompatImageView ivRemoveCode, HulkTextView labelAdditionalDetails, HulkTextView labelDiscount, HulkTextView labelNotes, HulkTextView labelPayableAmount, HulkTextView labelSlot, HulkTextView labelTotal, MaterialCardView layoutAdditionalDetails, ConstraintLayout layoutDiscount, MaterialCardView layoutNotes, LayoutNoDataBinding layoutPlaceHolder, LinearLayout layoutSlot, LinearLayout logBaseLayout, ConstraintLayout mainLayout, RecyclerView rvCartList, RecyclerView rvDeliveryType, LinearLayout stickyView, HulkTextView tvDiscount, HulkTextView tvOfferBar, HulkTextView tvPayableTotal, HulkTextView tvTotal, LinearLayout viewOfferBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyDiscount = btnApplyDiscount;
        this.btnCheckout = btnCheckout;
        this.cartInfoLayout = cartInfoLayout;
        this.cartOfferBar = cartOfferBar;
        this.cbTerms = cbTerms;
        this.divider = divider;
        this.etAdditionalDetails = etAdditionalDetails;
        this.etDiscount = etDiscount;
        this.etNotes = etNotes;
        this.etPickupSlot = etPickupSlot;
        this.ivBanner = ivBanner;
        this.ivRemoveCode = ivRemoveCode;
        this.labelAdditionalDetails = labelAdditionalDetails;
        this.labelDiscount = labelDiscount;
        this.labelNotes = labelNotes;
        this.labelPayableAmount = labelPayableAmount;
        this.labelSlot = labelSlot;
        this.labelTotal = labelTotal;
        this.layoutAdditionalDetails = layoutAdditionalDetails;
        this.layoutDiscount = layoutDiscount;
        this.layoutNotes = layoutNotes;
        this.layoutPlaceHolder = layoutPlaceHolder;
        this.layoutSlot = layoutSlot;
        this.logBaseLayout = logBaseLayout;
        this.mainLayout = mainLayout;
        this.rvCartList = rvCartList;
        this.rvDeliveryType = rvDeliveryType;
        this.stickyView = stickyView;
        this.tvDiscount = tvDiscount;
        this.tvOfferBar = tvOfferBar;
        this.tvPayableTotal = tvPayableTotal;
        this.tvTotal = tvTotal;
        this.viewOfferBar = viewOfferBar;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this call. attachToRoot decides whether the cart root is
        // added to root or only takes its layout parameters.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container layout parameters until
        // the caller attaches it.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
    }

    @Deprecated
    public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from fragment_cart.
        return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
    }
}
