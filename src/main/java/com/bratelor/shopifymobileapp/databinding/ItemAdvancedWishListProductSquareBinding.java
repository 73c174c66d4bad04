/*
 * Declares typed, non-null references to the nine views of the
 * item_advanced_wish_list_product_square layout, along with static ways to obtain them. The fields
 * match the portrait item binding by name, except that ivWishListClose is an AppCompatImageView
 * here. The inflate overloads build a new tree, and the bind overloads wrap an existing one.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * component overloads, which pass the square layout id to ViewDataBinding; subclasses supply the
 * views through the constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemAdvancedWishListProductSquareBinding extends ViewDataBinding {
  @NonNull
  public final HulkButton btnAddToCart;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivWishListClose;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvDate;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvProductVendor;

  @NonNull
  public final HulkTextView tvVariant;

  /**
   * Stores each view unchanged. The five HulkTextViews share a type, so argument order alone
   * decides which field each one fills.
   */
  public ItemAdvancedWishListProductSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HulkButton btnAddToCart, MaterialCardView imageContainer,
      ImageView ivProductImage, AppCompatImageView ivWishListClose, HulkTextView tvCurrentPrice,
      HulkTextView tvDate, HulkTextView tvProductTitle, HulkTextView tvProductVendor,
      HulkTextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.imageContainer = imageContainer;
    this.ivProductImage = ivProductImage;
    this.ivWishListClose = ivWishListClose;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDate = tvDate;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
    this.tvVariant = tvVariant;
  }

  /**
   * Inflates detached from any parent by going through the component overload with a null root and
   * false.
   */
  @NonNull
  public static ItemAdvancedWishListProductSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root, so root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemAdvancedWishListProductSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, and both pass
   * R.layout.item_advanced_wish_list_product_square as the layout to inflate.
   */
  @Deprecated
  @NonNull
  public static ItemAdvancedWishListProductSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvancedWishListProductSquareBinding>inflateInternal(inflater, R.layout.item_advanced_wish_list_product_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdvancedWishListProductSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvancedWishListProductSquareBinding>inflateInternal(inflater, R.layout.item_advanced_wish_list_product_square, null, false, component);
  }

  /**
   * Looks up the binding by the square layout id, so view should be the root of a tree inflated
   * from that layout for the cast to hold.
   */
  public static ItemAdvancedWishListProductSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvancedWishListProductSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAdvancedWishListProductSquareBinding)bind(component, view, R.layout.item_advanced_wish_list_product_square);
  }
}
