/*
 * Binds the my-orders screen: it locates the screen's views in the inflated tree and wires in two
 * included layouts, an empty-data placeholder and a no-internet panel. Construction maps the views
 * into a 12-slot array, hands them to the parent class, registers the two included bindings as
 * children and marks everything dirty. A three-bit mask in mDirtyFlags records what must be
 * rebound, and invalidateAll, the change handlers and executeBindings update it under the object's
 * lock. This binding has no variables of its own, so executeBindings only clears the mask and
 * pushes pending work down to the two included bindings.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.BR;

public class ActivityMyOrdersBindingImpl extends ActivityMyOrdersBinding {

    /**
     * Tells mapBindings which layouts are included and where: inside slot 1 (the ConstraintLayout)
     * it places layout_no_data in slot 2 and layout_no_internet in slot 3, out of 12 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 11 of the bindings array; slots 0 to 3 come from the root and
     * the two includes instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // variables
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_no_data", "layout_no_internet"},
                new int[]{2, 3}, new int[]{com.bratelor.shopifymobileapp.R.layout.layout_no_data, com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.listOrders, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layoutLoader, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.loader, 11);
    }

    /**
     * mapBindings walks root once and returns a 12-element array whose indexes match the casts in
     * the private constructor.
     */
    public ActivityMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 2 as the local field count because the two included bindings are handled as fields 0
     * and 1, matching the cases in onFieldChange.
     */
    private ActivityMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
                , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
                , (android.widget.ProgressBar) bindings[9]
                , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Clears the tags of the two views taken from slots 1 and 0 now that they are held in
        // fields.
        this.constraintLayout.setTag(null);
        this.container.setTag(null);
        // Marks each included binding as contained by this one, which lets a child route its
        // rebind requests through this parent.
        setContainedBinding(layoutNoInternet);
        setContainedBinding(layoutPlaceHolder);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Forces a first full bind; without it the screen and the includes would wait for an
        // outside invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with the full-rebind bit 0x4, dropping any 0x1 or 0x2 bits,
            // since a full rebind also runs both children.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated outside the lock, then one rebind is requested for the
        // whole tree.
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if the local mask is non-zero or if either included binding still has
     * some; the cheap local check comes first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both included bindings so they follow the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the placeholder binding and field 1 the no-internet binding; any other id is
     * ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
     * child returns false and leaves the mask alone.
     */
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the placeholder handler, but it sets bit 0x2.
     */
    private boolean onChangeLayoutNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is cleared before the children run, so an invalidation that arrives during
            // their binds sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in place, the placeholder first and then the
        // no-internet panel.
        executeBindingsOn(layoutPlaceHolder);
        executeBindingsOn(layoutNoInternet);
    }
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
