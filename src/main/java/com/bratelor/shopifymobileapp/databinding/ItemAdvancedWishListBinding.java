/*
 * Declares typed, non-null references to the nine views of the item_advanced_wish_list layout,
 * along with static ways to obtain them. The inflate overloads create a new view tree, and the
 * bind overloads attach to a view that is already inflated. Overloads without a component argument
 * fill in DataBindingUtil's default component and funnel into the component overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, and a concrete subclass supplies the
 * views through the constructor.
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

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemAdvancedWishListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutInteract;

  @NonNull
  public final LinearLayout layoutTexts;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final HulkTextView tvColumn;

  @NonNull
  public final HulkTextView tvName;

  @NonNull
  public final HulkTextView tvShare;

  @NonNull
  public final HulkTextView tvSubscribe;

  /**
   * Stores each view exactly as given. Callers must keep this parameter order, since types alone
   * cannot tell apart the four HulkTextViews or the three LinearLayouts.
   */
  public ItemAdvancedWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivDelete, LinearLayout layoutInteract, LinearLayout layoutTexts,
      LinearLayout mainLayout, HulkTextView tvColumn, HulkTextView tvName, HulkTextView tvShare,
      HulkTextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.layoutInteract = layoutInteract;
    this.layoutTexts = layoutTexts;
    this.mainLayout = mainLayout;
    this.tvColumn = tvColumn;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload at the end of
   * this group.
   */
  @NonNull
  public static ItemAdvancedWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the new tree to root; root may be null only when attachToRoot
   * is false.
   */
  @NonNull
  public static ItemAdvancedWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvancedWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvancedWishListBinding>inflateInternal(inflater, R.layout.item_advanced_wish_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdvancedWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvancedWishListBinding>inflateInternal(inflater, R.layout.item_advanced_wish_list, null, false, component);
  }

  /**
   * The lookup goes by the layout id item_advanced_wish_list, so view should be the root of a tree
   * inflated from that layout for the cast to hold.
   */
  public static ItemAdvancedWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvancedWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvancedWishListBinding)bind(component, view, R.layout.item_advanced_wish_list);
  }
}
