/*
 * Builds the address-list bindings from a view tree and keeps its two included layouts in step
 * with it. The public constructor has the library fill a 12-slot array: slot 0 is the root, slot 1
 * is the view holding the includes, slots 2 and 3 are the child bindings, and slots 4 to 11 are
 * found by id. Invalidation, pending checks, the lifecycle owner and execution are each passed on
 * to both children. A three-bit dirty field, guarded by synchronizing on the binding, records
 * which part changed, but no bit drives binding work here: a rebind only clears the flags and runs
 * the children.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds two includes, layout_no_data going to slot 2 and layout_no_internet to slot
        // 3 by matching array order, so the lookup stores child bindings rather than plain views
        // at those indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet"},
            new int[] {2, 3},
            new int[] {com.bratelor.shopifymobileapp.R.layout.layout_no_data,
                com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 11, after the root, the include holder and the two includes.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_left_menu, 5);
        sViewsWithIds.put(R.id.imageViewToolbar, 6);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 7);
        sViewsWithIds.put(R.id.listAddresses, 8);
        sViewsWithIds.put(R.id.labelOR, 9);
        sViewsWithIds.put(R.id.buttonAddAddress, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: field 0 is the placeholder binding and field 1 the no-internet
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[9]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the marker tags that located these two views.
        this.constraintLayout.setTag(null);
        this.container.setTag(null);
        // Registers each child so that a rebind it requests is routed through this binding.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that belongs to this binding; each child resets its own flags
                // through the invalidateAll calls below.
                mDirtyFlags = 0x4L;
        }
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so callers need to check only the
        // parent.
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same owner, so their observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child, 0 for the placeholder and 1 for no-internet; any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // Only fieldId 0 marks the placeholder as changed, by setting 0x1; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Same rule for the no-internet child, setting 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading them, since nothing in this class depends on which
            // bit was set.
            mDirtyFlags = 0;
        }
        // Runs the children in a fixed order, placeholder first, each executing its own pending
        // bindings.
        executeBindingsOn(layoutPlaceHolder);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
