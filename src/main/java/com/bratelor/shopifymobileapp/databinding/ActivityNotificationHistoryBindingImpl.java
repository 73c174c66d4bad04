/*
 * Concrete binding for the notification-history screen. It maps the inflated tree into a 13-slot
 * array, keeps slot 0, the root ConstraintLayout, in a private field, fills slots 1 to 12 by view
 * id, and hands the typed views to the parent. The layout has no variables, includes or observed
 * fields, so the single dirty bit set by invalidateAll is the only state, and executeBindings just
 * clears it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityNotificationHistoryBindingImpl extends ActivityNotificationHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings resolves every slot from the root or from
        // the id table below.
        sIncludes = null;
        // Id-to-slot table for slots 1 to 12; the CoordinatorLayout container lands in slot 1,
        // below the root held in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.container, 1);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.mainLayout, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvHistory, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.dataNotFound, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.roundedView, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.iv_placeholder_image, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_placeholder_message, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 12);
    }

    public ActivityNotificationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is one slot for the root plus the 12 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[12]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[11]
        );
        // The root is kept in a private field because the parent class declares no field for it.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it means a full rebind is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending work exists only while that bit is set; there are no children to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, every id falls through to false, so no field change ever requests a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind: there are no expressions to evaluate or views
            // to update.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
