/*
 * Connects the order-detail layout's views to the typed fields of ActivityOrderDetailBinding. A
 * static table gives each view id a slot number. The public constructor has mapBindings walk the
 * inflated tree into a 33-slot array, and the private constructor passes those slots to the
 * superclass in its parameter order. The layout has no variables or observed fields. The
 * dirty-flag methods therefore only record whether a rebind is pending, and executeBindings just
 * clears that record.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null because this layout nests no other binding layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here must equal the bindings[] index read for that view in the private
        // constructor. Slot 0 is not listed; the constructor reads it as constraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_left_menu, 2);
        sViewsWithIds.put(R.id.imageViewToolbar, 3);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 4);
        sViewsWithIds.put(R.id.tvOrderDate, 5);
        sViewsWithIds.put(R.id.tvPaid, 6);
        sViewsWithIds.put(R.id.tvFulfilled, 7);
        sViewsWithIds.put(R.id.constraintAddress, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.labelShippingInfo, 10);
        sViewsWithIds.put(R.id.labelBillingInfo, 11);
        sViewsWithIds.put(R.id.tvShippingName, 12);
        sViewsWithIds.put(R.id.tvShippingAddress, 13);
        sViewsWithIds.put(R.id.tvBillingName, 14);
        sViewsWithIds.put(R.id.tvBillingAddress, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.tvOrderItem, 17);
        sViewsWithIds.put(R.id.listOrderItem, 18);
        sViewsWithIds.put(R.id.materialCardView, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.lblCartTotal, 21);
        sViewsWithIds.put(R.id.tvCartTotal, 22);
        sViewsWithIds.put(R.id.lblTotalPaid, 23);
        sViewsWithIds.put(R.id.tvTotalPaid, 24);
        sViewsWithIds.put(R.id.lblShipping, 25);
        sViewsWithIds.put(R.id.tvShipping, 26);
        sViewsWithIds.put(R.id.lblTax, 27);
        sViewsWithIds.put(R.id.tvTax, 28);
        sViewsWithIds.put(R.id.lblAppliedCoupon, 29);
        sViewsWithIds.put(R.id.tvAppliedCoupon, 30);
        sViewsWithIds.put(R.id.view_line, 31);
        sViewsWithIds.put(R.id.btn_cancel, 32);
    }

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32 for btn_cancel, so indices 0 through 32 all
        // fit. A view added to the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing in this layout is observed. The casts
        // follow the superclass constructor's parameter order, not slot order: btn_cancel, slot
        // 32, comes first. A swapped pair would throw ClassCastException or hand a field the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[10]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[29]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[21]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[25]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[27]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[30]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[15]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[14]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[22]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[5]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[17]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[26]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[13]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[12]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[28]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[24]
            , (android.view.View) bindings[31]
            );
        // Clears the tag on the slot-0 layout. setRootTag then attaches this binding to root, so a
        // later bind on the same view can find it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's all-bits-set start value with 0x1 and schedules the first rebind,
        // so the binding begins with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables: any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them, so a concurrent reset is seen consistently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables to match. Every variableId is reported as set, and the value
     * is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate. Running the bindings only clears the flags, which
        // turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
