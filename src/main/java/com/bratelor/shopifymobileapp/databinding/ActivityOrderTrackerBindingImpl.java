/*
 * Builds ActivityOrderTrackerBinding from the inflated activity_order_tracker tree. One slot holds
 * a nested binding for the layout_no_internet include. Static tables give that include slot 1 and
 * seventeen views slots 2 to 18, and mapBindings fills a 19-slot array from them. The constructor
 * makes this binding the container of the child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the child, so parent and child stay
 * in step. A change signalled by the child sets bit 0 of mDirtyFlags, and invalidateAll sets bit
 * 1.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class ActivityOrderTrackerBindingImpl extends ActivityOrderTrackerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count. The first argument 0 places the include under the slot-0
        // view. The include's binding goes to slot 1, inflated from R.layout.layout_no_internet.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"layout_no_internet"}
            , new int[] {1}
            , new int[] {R.layout.layout_no_internet});
        // Numbering starts at 2 because slots 0 and 1 already hold the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image_left_menu, 3);
        sViewsWithIds.put(R.id.imageViewToolbar, 4);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 5);
        sViewsWithIds.put(R.id.txtTrack, 6);
        sViewsWithIds.put(R.id.txtTrackId, 7);
        sViewsWithIds.put(R.id.txtCarrier, 8);
        sViewsWithIds.put(R.id.txtCarrierName, 9);
        sViewsWithIds.put(R.id.txtLocation, 10);
        sViewsWithIds.put(R.id.txtLocationName, 11);
        sViewsWithIds.put(R.id.rvOrderStatus, 12);
        sViewsWithIds.put(R.id.flLocation, 13);
        sViewsWithIds.put(R.id.txtPackageContent, 14);
        sViewsWithIds.put(R.id.rvOrderImages, 15);
        sViewsWithIds.put(R.id.txtShippingInfo, 16);
        sViewsWithIds.put(R.id.rvShippingInfo, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }

    public ActivityOrderTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 through 18: root, include, and the seventeen listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Field 0 is internetView, whose changes come in through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[8]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[10]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[14]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[16]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            );
        this.constraintLayout.setTag(null);
        // Links internetView to this binding as its container. executeBindings later runs the
        // child's bindings through executeBindingsOn.
        setContainedBinding(this.internetView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the bit not tied to internetView, then invalidates the child too,
                // so both have pending work before requestRebind.
                mDirtyFlags = 0x2L;
        }
        internetView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, so the answer is true if
        // either side has work.
        if (internetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        internetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is internetView, as set up by the count of 1 in the constructor. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetView((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetView(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding InternetView, int fieldId) {
        // Only fieldId 0 from the child sets bit 0 (0x1) and returns true, marking this binding
        // dirty. Any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. A change raised during
            // executeBindingsOn therefore sets a fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // The child's pending bindings run here, after this binding's flags are reset.
        executeBindingsOn(internetView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetView
        flag 1 (0x2L): null
    flag mapping end*/
}
