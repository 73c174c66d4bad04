/*
 * Fills the filter binding from its inflated view tree and tracks pending rebinds. The table
 * assigns eight ids to slots 1 to 8, and mapBindings fills nine slots with the root at 0. The
 * private constructor passes slots 1 to 8 up to the parent and keeps the root in a private field.
 * With no variables or observed fields, executeBindings only clears the flags that invalidateAll
 * set.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the eight ids here are numbered from 1 and the array
        // has nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonApply, 1);
        sViewsWithIds.put(R.id.buttonClear, 2);
        sViewsWithIds.put(R.id.image_left_menu, 3);
        sViewsWithIds.put(R.id.imageViewToolbar, 4);
        sViewsWithIds.put(R.id.rvCategories, 5);
        sViewsWithIds.put(R.id.rvOptions, 6);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Here that happens to match slots 1 to 8
        // in sequence.
        super(bindingComponent, root, 0
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[1]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // The root has no id and no parent field, so slot 0 is held here rather than passed to the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit, 0x1. It is reset only in executeBindings, and until then
                // hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
