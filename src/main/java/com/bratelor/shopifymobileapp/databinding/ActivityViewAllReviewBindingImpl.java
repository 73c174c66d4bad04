/*
 * Concrete binding for activity_view_all_review. The static block gives each view ID a slot
 * number, mapBindings fills an array of those slots from the view tree, and the private
 * constructor casts each slot into the parent's typed fields. The layout declares no variables and
 * no observed fields, so mDirtyFlags only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityViewAllReviewBindingImpl extends ActivityViewAllReviewBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings; it is read and
     * written only under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads: ivClose goes
        // to slot 1 and comes back as bindings[1].
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.tabReviews, 3);
        sViewsWithIds.put(R.id.tabQuestions, 4);
        sViewsWithIds.put(R.id.tv_reviews, 5);
        sViewsWithIds.put(R.id.rvReviews, 6);
        sViewsWithIds.put(R.id.rvQuestions, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.layout_review_images, 10);
        sViewsWithIds.put(R.id.reviewImagesViewer, 11);
        sViewsWithIds.put(R.id.ivCloseImage, 12);
    }

    public ActivityViewAllReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve IDs in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private ActivityViewAllReviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The observed-field count is 0, so no observable is ever registered for this binding.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[12],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.ProgressBar) bindings[8],
                (androidx.viewpager.widget.ViewPager) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.google.android.material.tabs.TabItem) bindings[4],
                (com.google.android.material.tabs.TabItem) bindings[3],
                (com.google.android.material.tabs.TabLayout) bindings[2],
                (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[5],
                (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[9]);
        // Slot 0 is the root layout, kept only to clear its tag.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply to views; clearing the flag is all that makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
