/*
 * Fills the shopping cart binding from its inflated view tree, which includes one included no-data
 * layout, and keeps that child in step with this binding. The static tables map 36 ids and the
 * include onto 38 slots that mapBindings fills. The private constructor casts those slots into the
 * parent's fields, links the child and marks everything dirty. Afterwards invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the child as well as on
 * this binding. A change reported by the child reaches onFieldChange as local field 0 and sets a
 * dirty bit.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 38 slots. setIncludes records that the root in slot 0
        // holds one include, tagged layout_no_data, whose binding is inflated from
        // R.layout.layout_no_data and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // The 36 ids take slots 2 to 37, after the root at 0 and the include at 1: 36 + 2 = 38
        // slots.
        sViewsWithIds.put(R.id.btn_apply_discount, 2);
        sViewsWithIds.put(R.id.btn_checkout, 3);
        sViewsWithIds.put(R.id.cartInfoLayout, 4);
        sViewsWithIds.put(R.id.cart_offer_bar, 5);
        sViewsWithIds.put(R.id.cbTerms, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.et_additional_details, 8);
        sViewsWithIds.put(R.id.et_discount, 9);
        sViewsWithIds.put(R.id.et_notes, 10);
        sViewsWithIds.put(R.id.et_pickup_slot, 11);
        sViewsWithIds.put(R.id.image_left_menu, 12);
        sViewsWithIds.put(R.id.imageViewToolbar, 13);
        sViewsWithIds.put(R.id.ivBanner, 14);
        sViewsWithIds.put(R.id.ivRemoveCode, 15);
        sViewsWithIds.put(R.id.label_additional_details, 16);
        sViewsWithIds.put(R.id.labelDiscount, 17);
        sViewsWithIds.put(R.id.label_notes, 18);
        sViewsWithIds.put(R.id.labelPayableAmount, 19);
        sViewsWithIds.put(R.id.label_slot, 20);
        sViewsWithIds.put(R.id.labelTotal, 21);
        sViewsWithIds.put(R.id.layout_additional_details, 22);
        sViewsWithIds.put(R.id.layout_discount, 23);
        sViewsWithIds.put(R.id.layout_notes, 24);
        sViewsWithIds.put(R.id.layout_slot, 25);
        sViewsWithIds.put(R.id.log_base_layout, 26);
        sViewsWithIds.put(R.id.mainLayout, 27);
        sViewsWithIds.put(R.id.rvCartList, 28);
        sViewsWithIds.put(R.id.rv_delivery_type, 29);
        sViewsWithIds.put(R.id.stickyView, 30);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.tvDiscount, 33);
        sViewsWithIds.put(R.id.tv_offer_bar, 34);
        sViewsWithIds.put(R.id.tvPayableTotal, 35);
        sViewsWithIds.put(R.id.tvTotal, 36);
        sViewsWithIds.put(R.id.view_offer_bar, 37);
    }

    public ActivityShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included LayoutNoDataBinding,
        // watched as field 0. Casts follow the parent's parameter order: the root from slot 0 is
        // the sixth argument and the include from slot 1 is the twenty-fifth.
        super(bindingComponent, root, 1
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[2]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[8]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[10]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[16]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[17]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[18]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[19]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[20]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[33]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[34]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[35]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            );
        // container is the root passed sixth. Its layout tag is cleared before setRootTag stores
        // this binding on it.
        this.container.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutPlaceHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1, set in onChangeLayoutPlaceHolder, marks a
                // change in the included binding. The child is invalidated as well, because this
                // binding's flags do not cover its views.
                mDirtyFlags = 0x2L;
        }
        layoutPlaceHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the child even when this binding's own flags are zero.
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle as this one.
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // A fieldId of 0 signals a change to the whole object rather than one property. That sets
        // bit 0x1 and returns true so that a rebind is requested; other field ids are ignored.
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
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // meanwhile marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Flushes the included binding in the same pass. This binding itself has no expressions to
        // apply.
        executeBindingsOn(layoutPlaceHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
