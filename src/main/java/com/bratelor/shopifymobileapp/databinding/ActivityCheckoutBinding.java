/*
 * Exposes the 44 views of the activity_checkout layout as final fields and provides the static
 * entry points that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_checkout, and each bind overload ends in
 * ViewDataBinding.bind with the same id, so the library's layout mapping decides which concrete
 * class is returned. A subclass finds the views and must pass them to the constructor in its long
 * positional order. That order is alphabetical by field name and has nothing to do with the slot
 * numbers the subclass assigns.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyCodeLayout;

  @NonNull
  public final HulkButton btnCheckout;

  @NonNull
  public final HulkButton btnCoupon;

  @NonNull
  public final HulkButton btnGift;

  /**
   * This is not the root. The subclass fills it from slot 5, while the root ConstraintLayout is
   * mainLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled from slot 39, while divider2 comes from slot 27, so the numeric suffix does not follow
   * slot order.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  /**
   * ivSelect, ivSelect2 and ivSelect3 come from slots 14, 18 and 22. Each is the last entry of a
   * four-slot group that starts with a MaterialCardView: 11–14, 15–18 and 19–22.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final HulkTextView labelDeliveryOptions;

  @NonNull
  public final HulkTextView labelPayment;

  @NonNull
  public final HulkTextView labelShippingAddress;

  @NonNull
  public final MaterialCardView layoutAddress;

  @NonNull
  public final MaterialCardView layoutDeliveryOption;

  @NonNull
  public final FrameLayout layoutOrderImages;

  @NonNull
  public final MaterialCardView layoutPayment;

  @NonNull
  public final HulkTextView lblAppliedCoupon;

  @NonNull
  public final HulkTextView lblAppliedGift;

  @NonNull
  public final HulkTextView lblCartTotal;

  @NonNull
  public final HulkTextView lblShipping;

  @NonNull
  public final HulkTextView lblSummery;

  @NonNull
  public final HulkTextView lblTax;

  @NonNull
  public final HulkTextView lblTotalPayable;

  /**
   * The layout's root view. The subclass fills it from bindings[0], the slot mapBindings reserves
   * for the root, and clears its tag during construction.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderImages;

  @NonNull
  public final Space spacer;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  /**
   * Both this binding and the categories binding register R.id.toolbar, R.id.image_left_menu,
   * R.id.imageViewToolbar and R.id.textViewToolBarTitle at slots 1 through 4.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HulkTextView tvAppliedCoupon;

  @NonNull
  public final HulkTextView tvAppliedGift;

  @NonNull
  public final HulkTextView tvCartTotal;

  @NonNull
  public final HulkTextView tvDeliveryOptions;

  @NonNull
  public final HulkTextView tvGuest;

  @NonNull
  public final HulkTextView tvLogin;

  @NonNull
  public final HulkTextView tvPayment;

  @NonNull
  public final HulkTextView tvShippingAddress;

  @NonNull
  public final HulkTextView tvShippingCharge;

  @NonNull
  public final HulkTextView tvTaxCharge;

  @NonNull
  public final HulkTextView tvTotalPayable;

  /**
   * All 44 views after _localFieldCount are matched by position. Many parameters share the
   * HulkTextView type, so a misplaced argument still compiles and silently binds one field to
   * another field's view.
   */
  public ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyCodeLayout, HulkButton btnCheckout, HulkButton btnCoupon,
      HulkButton btnGift, ConstraintLayout constraintLayout, View divider, View divider2,
      ImageView imageLeftMenu, ImageView imageViewToolbar, ImageView ivSelect, ImageView ivSelect2,
      ImageView ivSelect3, HulkTextView labelDeliveryOptions, HulkTextView labelPayment,
      HulkTextView labelShippingAddress, MaterialCardView layoutAddress,
      MaterialCardView layoutDeliveryOption, FrameLayout layoutOrderImages,
      MaterialCardView layoutPayment, HulkTextView lblAppliedCoupon, HulkTextView lblAppliedGift,
      HulkTextView lblCartTotal, HulkTextView lblShipping, HulkTextView lblSummery,
      HulkTextView lblTax, HulkTextView lblTotalPayable, ConstraintLayout mainLayout,
      MaterialCardView materialCardView, ProgressBar progressBar, RecyclerView rvOrderImages,
      Space spacer, HulkTextView textViewToolBarTitle, Toolbar toolbar,
      HulkTextView tvAppliedCoupon, HulkTextView tvAppliedGift, HulkTextView tvCartTotal,
      HulkTextView tvDeliveryOptions, HulkTextView tvGuest, HulkTextView tvLogin,
      HulkTextView tvPayment, HulkTextView tvShippingAddress, HulkTextView tvShippingCharge,
      HulkTextView tvTaxCharge, HulkTextView tvTotalPayable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCodeLayout = applyCodeLayout;
    this.btnCheckout = btnCheckout;
    this.btnCoupon = btnCoupon;
    this.btnGift = btnGift;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.ivSelect = ivSelect;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.labelDeliveryOptions = labelDeliveryOptions;
    this.labelPayment = labelPayment;
    this.labelShippingAddress = labelShippingAddress;
    this.layoutAddress = layoutAddress;
    this.layoutDeliveryOption = layoutDeliveryOption;
    this.layoutOrderImages = layoutOrderImages;
    this.layoutPayment = layoutPayment;
    this.lblAppliedCoupon = lblAppliedCoupon;
    this.lblAppliedGift = lblAppliedGift;
    this.lblCartTotal = lblCartTotal;
    this.lblShipping = lblShipping;
    this.lblSummery = lblSummery;
    this.lblTax = lblTax;
    this.lblTotalPayable = lblTotalPayable;
    this.mainLayout = mainLayout;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.rvOrderImages = rvOrderImages;
    this.spacer = spacer;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvAppliedGift = tvAppliedGift;
    this.tvCartTotal = tvCartTotal;
    this.tvDeliveryOptions = tvDeliveryOptions;
    this.tvGuest = tvGuest;
    this.tvLogin = tvLogin;
    this.tvPayment = tvPayment;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingCharge = tvShippingCharge;
    this.tvTaxCharge = tvTaxCharge;
    this.tvTotalPayable = tvTotalPayable;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree comes back
    // unattached. With true, the tree is added to root.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must place the returned tree into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the library creates, and the cast
    // expects it to be this type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
