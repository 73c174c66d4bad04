/*
 * Declares a typed handle to the views of the activity_shopping_cart layout. Each public final
 * field is one view, except layoutPlaceHolder, which is a nested binding of an included layout;
 * the constructor sets every field once. The inflate overloads create a new tree from
 * R.layout.activity_shopping_cart, and the bind overloads wrap an existing one; in both cases
 * ViewDataBinding builds the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * This is one of four HulkEditText fields next to each other in the constructor, so their order
   * there is what tells them apart.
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
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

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
   * This is a nested binding of an included layout, not a view. It has the same
   * LayoutNoDataBinding type as the search screen's layoutPlaceHolder, so code written for that
   * type accepts either screen's field.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final LinearLayout layoutSlot;

  @NonNull
  public final LinearLayout logBaseLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final RecyclerView rvDeliveryType;

  @NonNull
  public final LinearLayout stickyView;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HulkTextView tvDiscount;

  @NonNull
  public final HulkTextView tvOfferBar;

  @NonNull
  public final HulkTextView tvPayableTotal;

  @NonNull
  public final HulkTextView tvTotal;

  @NonNull
  public final LinearLayout viewOfferBar;

  /**
   * Arguments are stored one-for-one in the fields of the same name. Many neighbours share a type
   * (several HulkTextView labels, four HulkEditText fields, three MaterialCardView or
   * ConstraintLayout groups), so swapping two arguments in the calling subclass would still
   * compile but wire the wrong view.
   */
  public ActivityShoppingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HulkButton btnApplyDiscount, HulkButton btnCheckout,
      MaterialCardView cartInfoLayout, ConstraintLayout cartOfferBar, CheckBox cbTerms,
      ConstraintLayout container, View divider, HulkEditText etAdditionalDetails,
      HulkEditText etDiscount, HulkEditText etNotes, HulkEditText etPickupSlot,
      ImageView imageLeftMenu, ImageView imageViewToolbar, AppCompatImageView ivBanner,
      AppCompatImageView ivRemoveCode, HulkTextView labelAdditionalDetails,
      HulkTextView labelDiscount, HulkTextView labelNotes, HulkTextView labelPayableAmount,
      HulkTextView labelSlot, HulkTextView labelTotal, MaterialCardView layoutAdditionalDetails,
      ConstraintLayout layoutDiscount, MaterialCardView layoutNotes,
      LayoutNoDataBinding layoutPlaceHolder, LinearLayout layoutSlot, LinearLayout logBaseLayout,
      ConstraintLayout mainLayout, RecyclerView rvCartList, RecyclerView rvDeliveryType,
      LinearLayout stickyView, HulkTextView textViewToolBarTitle, Toolbar toolbar,
      HulkTextView tvDiscount, HulkTextView tvOfferBar, HulkTextView tvPayableTotal,
      HulkTextView tvTotal, LinearLayout viewOfferBar) {
    // _localFieldCount sizes the base class's table of observed objects, such as the included
    // placeholder binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDiscount = btnApplyDiscount;
    this.btnCheckout = btnCheckout;
    this.cartInfoLayout = cartInfoLayout;
    this.cartOfferBar = cartOfferBar;
    this.cbTerms = cbTerms;
    this.container = container;
    this.divider = divider;
    this.etAdditionalDetails = etAdditionalDetails;
    this.etDiscount = etDiscount;
    this.etNotes = etNotes;
    this.etPickupSlot = etPickupSlot;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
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
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
    this.tvOfferBar = tvOfferBar;
    this.tvPayableTotal = tvPayableTotal;
    this.tvTotal = tvTotal;
    this.viewOfferBar = viewOfferBar;
  }

  /**
   * This has the same effect as inflating with a null root and attachToRoot false, using the
   * default component, reached through the two-argument overload.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and when
   * attachToRoot is true the new tree is also added to it.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shopping_cart through the data binding library
    // and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot means the returned tree has no parent yet.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * This wraps a tree that is already inflated instead of creating one; the view must come from
   * activity_shopping_cart, because that layout id selects which binding class is built.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
