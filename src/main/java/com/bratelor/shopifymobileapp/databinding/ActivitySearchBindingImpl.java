/*
 * Concrete binding for activity_search. A static table maps each view id and include position to a
 * slot in a 30-entry array; mapBindings fills that array from the inflated tree, and the
 * constructor casts each slot into the parent's fields. The two included layouts, no-data and
 * no-internet, are observed as local fields 0 and 1, and a change in either sets a bit in
 * mDirtyFlags so that pending work is reported. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both included bindings, so the nested
 * layouts refresh together with this one. executeBindings has no expressions of its own to
 * evaluate; it only clears the flags and runs the children.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 matches the slots in use: 0 for the root, 1 for the parent of the includes, 2–3 for
        // the includes, and 4–29 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 (constraintLayout1) is the parent of both includes. The layout names, slots and
        // layout ids in the three arrays line up by position, so layout_no_data goes to slot 2 and
        // layout_no_internet to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet"},
            new int[] {2, 3},
            new int[] {com.bratelor.shopifymobileapp.R.layout.layout_no_data,
                com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        // These views are found by android:id. Each id maps to a slot, and the constructor must
        // read that same slot for the view's field; for example, R.id.auto_search maps to 9, and
        // bindings[9] becomes autoSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.constraint_search, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.auto_search, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.iv_close, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_sorting, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvFilter, 12);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider_sorting, 13);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvSort, 14);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_facet, 15);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rv_facets, 16);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.product_list, 17);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layoutLoader, 18);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.loader, 19);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 20);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvSuggestions, 21);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.filterView, 22);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_sheet_title, 23);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.ivFilterClose, 24);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider1, 25);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvCategories, 26);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvOptions, 27);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.buttonClear, 28);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.buttonApply, 29);
    }

    /**
     * mapBindings walks root once and returns the filled 30-slot array, which is handed to the
     * private constructor.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per observed included binding. The casts are
        // positional, so this list must follow both the parent constructor's parameter order and
        // the slot table above, or views end up in the wrong fields.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[29]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[15]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[12]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[23]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[14]
            );
        // Slots 0 and 1 were located through their binding tags rather than by id; the tags are
        // cleared once mapping is done.
        this.constraintLayout.setTag(null);
        this.constraintLayout1.setTag(null);
        // Each included binding is registered as a child of this one, so its rebinds are scheduled
        // through this binding.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        // This stores the binding on the root view, which lets a later bind on the same view find
        // it.
        setRootTag(root);
        // This marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * The flags are replaced by bit 2 alone, not OR-ed, and both includes are invalidated before
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks its own flags under the lock first, then each include outside the
        // lock; it returns true as soon as any of the three has work.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is set here first and then passed to both includes, so any lifecycle-aware
     * observation inside the nested layouts follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This runs when an observed local field reports a change. Slot 0 is layoutPlaceHolder and
     * slot 1 is layoutNoInternet; any other id returns false, so no rebind is requested.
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
    // fieldId 0 means any property of the included binding changed
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0. Returning true tells the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1, the no-internet counterpart of the bit above, with the same true
                    // result.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change that arrives
        // during execution sets a fresh bit and is not lost. executeBindingsOn runs each include's
        // pending bindings immediately.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPlaceHolder);
        executeBindingsOn(layoutNoInternet);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then overwrites it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
