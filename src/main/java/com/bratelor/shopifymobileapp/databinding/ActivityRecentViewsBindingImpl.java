/*
 * Finds the activity_recent_views views and completes the recent-views binding, which carries one
 * included binding, layoutNoInternet. mapBindings fills 11 slots: slot 0 is the root container and
 * slot 1 mainLayout, both found by tag, slot 2 the include, and slots 3 to 10 come from the id
 * table. The constructor casts the slots into the parent's fields, links the include to this
 * binding and invalidates everything. Dirty bits then track pending work: the change handler and
 * invalidateAll set them, and executeBindings clears them and runs the child's bindings.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecentViewsBindingImpl extends ActivityRecentViewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots of the bindings array; the include sits in the view at slot 1
        // (mainLayout), and its binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet"},
            new int[] {2},
            new int[] {com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        // Each id maps to one slot; a repeated id would keep only the last slot and leave the
        // other empty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvProductList, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layoutLoader, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.loader, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 10);
    }

    public ActivityRecentViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here must agree with the IncludedLayouts size above, since both describe the same
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecentViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, layoutNoInternet, matching id 0 in
        // onFieldChange. Casts follow the parent constructor's parameter order, so a reordered
        // layout needs its slots rechecked here.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // container and mainLayout were found by tag, so their tags are cleared once stored.
        this.container.setTag(null);
        // Routes the child's rebind requests through this binding so it runs inside this binding's
        // executeBindings.
        setContainedBinding(this.layoutNoInternet);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Last, because invalidateAll calls into layoutNoInternet and needs that field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1, which no field change sets, so this binding stays pending even if the
        // child is clean; the child is then invalidated and one rebind requested.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then the child; either one pending gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, including null.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutNoInternet, is handled; other ids return false and leave the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0, e.g. 0x2 after invalidateAll becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before running the child, so a change arriving during the run sets a new bit
            // that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
