/*
 * Builds the concrete binding for the lime-spot product list layout. A static index table tells
 * mapBindings which slot of a 13-slot array each tagged view, ID'd view and included layout goes
 * into, and the constructor casts those slots into the parent's fields. The two included bindings
 * are tracked as observed fields 0 and 1, and changes are recorded as bits in mDirtyFlags under a
 * lock on this object. invalidateAll and the change handlers set bits, and hasPendingBindings
 * reads them. executeBindings clears them and forwards the work to the included bindings, since it
 * sets no views itself.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLimeSpotProductListBindingImpl extends ActivityLimeSpotProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: 0 for the root, 1 for mainLayout, 2 and 3 for the includes,
        // and 4 to 12 for the ID'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside the view at index 1; layout_no_data fills slot 2 and
        // layout_no_internet fills slot 3, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet"},
            new int[] {2, 3},
            new int[] {com.bratelor.shopifymobileapp.R.layout.layout_no_data,
                com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        // Maps each view ID to the array slot mapBindings stores that view in; these indices must
        // agree with the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.container, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvProductList, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layoutLoader, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.loader, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLimeSpotProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLimeSpotProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two included bindings, which arrive as ids
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read from the root and from mainLayout to place
        // them.
        this.mboundView0.setTag(null);
        this.mainLayout.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through it.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        // Stores this binding on the root view so later lookups on the same root can find it.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass also runs both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the catch-all flag. Assigning it rather than OR-ing clears bits 0
                // and 1, but any nonzero mask counts as pending, and executeBindings treats all
                // bits alike.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after the lock is released, so this object's monitor is not
        // held while they run.
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed fields: 0 is layoutPlaceHolder and 1 is
        // layoutNoInternet. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the mask is 0x4; a placeholder change ORs in
                    // 0x1, giving 0x5 until executeBindings resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Same rule as the placeholder handler, but it sets bit 1 (0x2); any nonzero fieldId is
        // ignored.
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
            // Flags are reset before the children run, so a change arriving while they execute
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an included binding's pending work right away, the placeholder
        // first and then the no-internet section.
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
