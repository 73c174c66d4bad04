/*
 * Builds the concrete binding for activity_filtered_product_list. It maps the root's tree into a
 * sixteen-slot array, casts each slot into the parent constructor, and makes the two included
 * bindings its children. The layout binds no variables, so mDirtyFlags only records that this
 * binding or a child needs a pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to both children. A change a child reports through onFieldChange
 * sets that child's bit, and the bit stays set until executeBindings clears it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class ActivityFilteredProductListBindingImpl extends ActivityFilteredProductListBinding  {

    /**
     * Tells mapBindings that the view in slot 1 (mainLayout) holds two include tags. Their
     * bindings go into slots 2 and 3 with the layout ids listed. The size, 16, matches the count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet"},
            new int[] {2, 3},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_no_internet});
        // Maps view ids to slots 4 through 15. Slots 0 and 1 are found by binding tag instead, and
        // slots 2 and 3 hold the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_left_menu, 5);
        sViewsWithIds.put(R.id.imageViewToolbar, 6);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 7);
        sViewsWithIds.put(R.id.layout_sorting, 8);
        sViewsWithIds.put(R.id.tvSort, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvFilter, 11);
        sViewsWithIds.put(R.id.rvProductList, 12);
        sViewsWithIds.put(R.id.layoutLoader, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public ActivityFilteredProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array before the private
        // constructor runs. This order is needed because the super call must come first there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFilteredProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two cases in onFieldChange: local field 0 is layoutPlaceHolder and
        // local field 1 is layoutNoInternet. Each cast depends on the slot numbers above, so
        // changing a view's slot or type means changing the tables and these casts together.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[9]
            );
        // Clears the binding tags on the two views that were found by tag rather than by id.
        this.container.setTag(null);
        this.mainLayout.setTag(null);
        // Makes each included binding treat this one as its container, so a rebind the child
        // requests goes through this binding.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        // Stores this binding as the root's tag, which is how a later bind on the same root finds
        // it.
        setRootTag(root);
        // Sets the invalidate-all state so the first pass also runs both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones start value, with the single
                // invalidate-all bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so their own flags are already set
        // when the scheduled pass reaches them.
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here answers true without asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after this binding's own flags are found clear; either
        // child pending is enough for true.
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and returns true for each call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding, so anything they observe follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // Only fieldId 0 is handled. For example, with flags at 0, a call here sets them to 0x1,
        // and hasPendingBindings returns true until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Same as above with bit 0x2. If both children report a change, the flags become 0x3.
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
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the placeholder binding's pending work first and then the no-internet binding's,
        // within this same pass.
        executeBindingsOn(layoutPlaceHolder);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutPlaceHolder
        flag 1 (0x2L): LayoutNoInternet
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
