/*
 * Binds the product list screen's views to typed fields and keeps two included bindings,
 * layoutPlaceHolder from layout_no_data and layoutNoInternet from layout_no_internet, in step with
 * this one. The static tables tell mapBindings which of 29 slots each view fills. The private
 * constructor hands those slots to the parent constructor, clears lookup tags and requests a first
 * rebind. A long of dirty bits records pending work: invalidateAll and the two change handlers set
 * bits, hasPendingBindings reads them along with the children's state, and executeBindings clears
 * them and runs each child's pending bindings.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized for 29 binding slots and must equal the count given to mapBindings;
        // otherwise an index past the end fails.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Both includes sit inside the view in slot 1 (mainLayout): layout_no_data goes to slot 2
        // and layout_no_internet to slot 3. The three arrays are matched by position, so names,
        // slots and layout ids must keep the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet"},
            new int[] {2, 3},
            new int[] {com.bratelor.shopifymobileapp.R.layout.layout_no_data,
                com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        // Views found by id take slots 4 to 28. Slots 0 and 1, rootLayout and mainLayout, are
        // found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.container, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_sorting, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvSort, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvFilter, 12);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.ivBanner, 13);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvProductList, 14);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layoutLoader, 15);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.loader, 16);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 17);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.filterView, 18);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_sheet_title, 19);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.ivFilterClose, 20);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider1, 21);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvCategories, 22);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvOptions, 23);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.buttonClear, 24);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.buttonApply, 25);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.drawerLayout, 26);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.recyclerView, 27);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.swipeContainer, 28);
    }
    /**
     * Filled from slot 0 after the parent constructor returns; this class uses it only to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks root once with the two static tables to fill the bindings array, then passes that
     * array to the private constructor, which only casts and stores its entries.
     */
    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, matching ids 0
        // and 1 in onFieldChange. Casts must follow the parent constructor's parameter order:
        // slots 24 and 25 are both HulkButton, so swapping them would compile yet give each field
        // the other button.
        super(bindingComponent, root, 2
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[25]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[12]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[19]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[10]
            );
        // Marking each include as contained makes its rebind requests go through this binding, so
        // both children run inside this binding's executeBindings.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        // mainLayout and rootLayout were found by tag rather than id, so their tags are set back
        // to null once they are stored.
        this.mainLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Must come last: invalidateAll calls into both included bindings and needs their fields
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with flag 2, which no field change sets, so work stays pending even
        // when both children are clean. The children are invalidated too, then a single rebind is
        // requested.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each child; e.g. flags 0 with a pending
        // change in layoutNoInternet still gives true.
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
        // Nothing is stored: both arguments are ignored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, null included.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutPlaceHolder and 1 is layoutNoInternet; any other id sets no bit
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // Sets flag 0, e.g. 0x0 becomes 0x1 and hasPendingBindings turns true.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // Sets flag 1; with flag 0 already set, 0x1 becomes 0x3.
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
            // Cleared before the children run, so a change arriving during the run sets a fresh
            // bit and is not lost. With no expressions of its own, the only work is running
            // layoutPlaceHolder's pending bindings, then layoutNoInternet's.
            mDirtyFlags = 0;
        }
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
