/*
 * Connects the reviews bottom sheet layout to typed view references. A static table assigns each
 * view id a slot in an array, mapBindings fills a 16-slot array from the inflated tree, and the
 * private constructor passes those slots to the parent binding's fields. The layout declares no
 * variables, so the dirty-flag methods only record whether a rebind has been requested and clear
 * that record when the pass runs.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class BottomSheetReviewsBindingImpl extends BottomSheetReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array that the view with that id lands in. Slot 0
        // is kept for the root, so the slots here run from 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.tabReviews, 3);
        sViewsWithIds.put(R.id.tabQuestions, 4);
        sViewsWithIds.put(R.id.ivProduct, 5);
        sViewsWithIds.put(R.id.tvProductTitle, 6);
        sViewsWithIds.put(R.id.rateConstraint, 7);
        sViewsWithIds.put(R.id.dialogRatingBar, 8);
        sViewsWithIds.put(R.id.tvProductReviews, 9);
        sViewsWithIds.put(R.id.buttonWriteAReview, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.rvReviews, 12);
        sViewsWithIds.put(R.id.rvQuestions, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one slot for the root plus the fifteen ids above. For example, tvTitle
        // maps to slot 15, the last valid index, and becomes the final argument to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order, so
        // each cast picks the slot of the view meant for that field. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[10]
            , (android.widget.RatingBar) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[15]
            );
        // The root is held in this class rather than passed to the parent, and its tag is cleared
        // once the array has been built from the tree.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root's tag lets the binding be found again from the view.
        // invalidateAll then marks the binding dirty and asks for a first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and any nonzero value means a pass is pending.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
