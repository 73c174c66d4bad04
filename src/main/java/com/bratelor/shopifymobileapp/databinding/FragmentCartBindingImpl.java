/*
 * Connects the cart screen's view tree to FragmentCartBinding. A static table gives each view id a
 * fixed slot in a 34-entry array, mapBindings fills that array from the inflated tree, and the
 * private constructor passes each slot, cast to its widget type, to the superclass. The embedded
 * layout_no_data layout has its own binding, layoutPlaceHolder, which takes part in this binding's
 * invalidation, pending checks, lifecycle owner and each binding pass. One long of dirty bits,
 * guarded by synchronizing on this, records what must be rebound, and executeBindings consumes it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include index 0 is the root view, which holds the include; the layout_no_data binding
        // lands in slot 2 of the 34 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {2},
            new int[] {com.bratelor.shopifymobileapp.R.layout.layout_no_data});
        // Each id here gets a fixed slot from 3 to 33, and the constructor's cast for each index
        // must agree with this table and with the widget type in the layout. Slot 0 is the root,
        // slot 1 is the checkbox, which has no entry here, and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.mainLayout, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.ivBanner, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.cart_offer_bar, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.view_offer_bar, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_offer_bar, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvCartList, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_notes, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.label_notes, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.et_notes, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.log_base_layout, 12);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rv_delivery_type, 13);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.label_slot, 14);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_slot, 15);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.et_pickup_slot, 16);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.label_additional_details, 17);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_additional_details, 18);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.et_additional_details, 19);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.cartInfoLayout, 20);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.labelTotal, 21);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvTotal, 22);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.labelDiscount, 23);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvDiscount, 24);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider, 25);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.labelPayableAmount, 26);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvPayableTotal, 27);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_discount, 28);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.et_discount, 29);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.ivRemoveCode, 30);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.btn_apply_discount, 31);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.stickyView, 32);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.btn_checkout, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once to collect all 34 slots and then hands the filled array to the private
     * constructor.
     */
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, here only layoutPlaceHolder as field 0.
        // The remaining arguments are positional casts that must follow the superclass parameter
        // order, so a wrong index or type fails with a ClassCastException at inflation.
        super(bindingComponent, root, 1
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[31]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[25]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[19]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[29]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[17]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[23]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[10]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[26]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[14]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[24]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[27]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            );
        // cbTerms is the only view this class binds directly, and its tag is cleared once
        // mapBindings has located it.
        this.cbTerms.setTag(null);
        // Makes this the containing binding of layoutPlaceHolder, so rebind requests from the
        // included layout are routed through this binding.
        setContainedBinding(this.layoutPlaceHolder);
        // Slot 0 is the root ConstraintLayout; it is kept privately and its tag is cleared the
        // same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // The field initializer has already set every dirty bit, but this call replaces them with
        // 0x2 alone and schedules the first pass, the one that applies the checkbox setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 1 (0x2) is set here, not flag 0; the included layout is invalidated through
        // its own invalidateAll on the next line instead.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutPlaceHolder.invalidateAll();
        // Schedules a pass that ends in executeBindings, and calling invalidateAll again
        // re-applies the checkbox call because 0x2 is set anew.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts at either level: any dirty bit here, or anything the included layout
        // has not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true is returned for every id, so callers cannot use the result to
        // detect an id this layout has no use for.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes the same lifecycle as the cart screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included placeholder, is handled; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) sets flag 0x1 and returns true so a rebind follows. A
     * change to any single property id returns false and leaves the flags untouched.
     */
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit triggers the checkbox call, and a bare 0x1 from
        // onChangeLayoutPlaceHolder skips it. Example: after construction dirtyFlags is 0x2, so
        // 0x2 & 0x2 is nonzero and setTextFontSizeColor runs with cbTerms and 1.
        if ((dirtyFlags & 0x2L) != 0) {
                com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt.setTextFontSizeColor(this.cbTerms, 1);
        }
        // Runs the included layout's pending bindings on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(layoutPlaceHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
