/*
 * Locates the activity_profile views and completes the profile binding. The layout has no
 * includes, no variables and no observed fields, so the only state is a dirty-bit long.
 * mapBindings fills 13 slots, slot 0 by tag for the CoordinatorLayout root and slots 1 to 12 from
 * the id table, and the private constructor casts them into the parent's fields. invalidateAll
 * sets a bit and requests a rebind, and executeBindings just clears it, since nothing is
 * evaluated.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because this layout pulls in no other layouts, so no child bindings are created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 1);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 2);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.label_first_name, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_first_name, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider_first_name, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.label_last_name, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_last_name, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider_last_name, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.label_email, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_email, 12);
    }

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds, 12, with slot 0 left for the
        // tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. Casts must match the parent's parameter order; many slots hold HulkTextView, so
        // swapping 5 and 6 would compile but exchange the first-name label and its value view.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[5]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[8]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[12]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[9]
            );
        // container is the root and was found by tag; its tag is cleared, then the binding is
        // stored on root so DataBindingUtil can find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is set here, so after the all-ones start value flags are non-zero just
                // between an invalidateAll and the next executeBindings.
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
        // Nothing is stored: every id is accepted and true is returned.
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
            // Clearing the flag is the whole job, since no variables or expressions write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
