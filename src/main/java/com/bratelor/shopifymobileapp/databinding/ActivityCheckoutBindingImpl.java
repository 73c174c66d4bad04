/*
 * Concrete binding for activity_checkout that resolves all of its views once and holds no data
 * variables. The constructor asks mapBindings to fill a 44-slot array from the root using the
 * id-to-slot table, then casts each slot into the matching base-class parameter. It clears the
 * root's tag, records the binding on the root and marks everything dirty. Rebinding only resets
 * the dirty flag, which is read and written under the instance lock.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // 43 ids take slots 1 through 43. For example, R.id.btn_checkout maps to 42, so bindings[42]
    // is cast to HulkButton and becomes btnCheckout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.image_left_menu, 2);
    sViewsWithIds.put(R.id.imageViewToolbar, 3);
    sViewsWithIds.put(R.id.textViewToolBarTitle, 4);
    sViewsWithIds.put(R.id.constraintLayout, 5);
    sViewsWithIds.put(R.id.tvLogin, 6);
    sViewsWithIds.put(R.id.tvGuest, 7);
    sViewsWithIds.put(R.id.apply_code_layout, 8);
    sViewsWithIds.put(R.id.btn_coupon, 9);
    sViewsWithIds.put(R.id.btn_gift, 10);
    sViewsWithIds.put(R.id.layout_address, 11);
    sViewsWithIds.put(R.id.label_shipping_address, 12);
    sViewsWithIds.put(R.id.tv_shipping_address, 13);
    sViewsWithIds.put(R.id.iv_select, 14);
    sViewsWithIds.put(R.id.layout_delivery_option, 15);
    sViewsWithIds.put(R.id.label_delivery_options, 16);
    sViewsWithIds.put(R.id.tv_delivery_options, 17);
    sViewsWithIds.put(R.id.iv_select_2, 18);
    sViewsWithIds.put(R.id.layout_payment, 19);
    sViewsWithIds.put(R.id.label_payment, 20);
    sViewsWithIds.put(R.id.tv_payment, 21);
    sViewsWithIds.put(R.id.iv_select_3, 22);
    sViewsWithIds.put(R.id.materialCardView, 23);
    sViewsWithIds.put(R.id.lbl_summery, 24);
    sViewsWithIds.put(R.id.layout_order_images, 25);
    sViewsWithIds.put(R.id.rv_order_images, 26);
    sViewsWithIds.put(R.id.divider2, 27);
    sViewsWithIds.put(R.id.spacer, 28);
    sViewsWithIds.put(R.id.lbl_shipping, 29);
    sViewsWithIds.put(R.id.tv_shipping_charge, 30);
    sViewsWithIds.put(R.id.lbl_tax, 31);
    sViewsWithIds.put(R.id.tv_tax_charge, 32);
    sViewsWithIds.put(R.id.lbl_cart_total, 33);
    sViewsWithIds.put(R.id.tv_cart_total, 34);
    sViewsWithIds.put(R.id.lbl_applied_coupon, 35);
    sViewsWithIds.put(R.id.tv_applied_coupon, 36);
    sViewsWithIds.put(R.id.lbl_applied_gift, 37);
    sViewsWithIds.put(R.id.tv_applied_gift, 38);
    sViewsWithIds.put(R.id.divider, 39);
    sViewsWithIds.put(R.id.lbl_total_payable, 40);
    sViewsWithIds.put(R.id.tv_total_payable, 41);
    sViewsWithIds.put(R.id.btn_checkout, 42);
    sViewsWithIds.put(R.id.progressBar, 43);
  }

  public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 44 equals the root slot plus the 43 table entries. A larger id index would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows the base constructor's alphabetical parameter order, not slot order. So
    // bindings[8] comes first as applyCodeLayout, and bindings[0] appears in the middle as
    // mainLayout. Adding a view means adding a table entry, raising the array size, and inserting
    // the cast at its alphabetical position.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[42]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[9]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[27]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[16]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[20]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[15]
        , (android.widget.FrameLayout) bindings[25]
        , (com.google.android.material.card.MaterialCardView) bindings[19]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[35]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[37]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[33]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[29]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[24]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[31]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[23]
        , (android.widget.ProgressBar) bindings[43]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.Space) bindings[28]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[36]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[38]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[34]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[17]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[21]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[13]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[30]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[32]
        , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[41]
        );
    // mainLayout is the root from slot 0. Its tag is cleared before setRootTag records this
    // binding on the root.
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Runs after field initializers, so the all-ones starting value of mDirtyFlags becomes 1 and
    // the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones starting value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; the call returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observable change can request a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the flag, and
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
