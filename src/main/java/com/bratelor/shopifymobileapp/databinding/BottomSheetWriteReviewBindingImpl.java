/*
 * Builds the write-review bottom sheet binding from an inflated view. mapBindings reads the twenty
 * ids in the static table into a 21-slot array, and the private constructor casts each slot to its
 * view type and passes it to the parent's fields. The root, in slot 0, becomes constraintLayout;
 * its tag is cleared and this binding is stored on the root instead. The layout has no variables,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class BottomSheetWriteReviewBindingImpl extends BottomSheetWriteReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the views are listed here, from the close icon at 1 to the
        // progress bar at 20. A new view needs the next free slot and a larger array size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvWriteReview, 2);
        sViewsWithIds.put(R.id.mcReview, 3);
        sViewsWithIds.put(R.id.tvLabelReview, 4);
        sViewsWithIds.put(R.id.reviewRatingBar, 5);
        sViewsWithIds.put(R.id.label_name, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.label_email, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.label_title, 10);
        sViewsWithIds.put(R.id.et_title, 11);
        sViewsWithIds.put(R.id.label_message, 12);
        sViewsWithIds.put(R.id.et_message, 13);
        sViewsWithIds.put(R.id.list_custom_fields, 14);
        sViewsWithIds.put(R.id.layout_file, 15);
        sViewsWithIds.put(R.id.bgUpload, 16);
        sViewsWithIds.put(R.id.txt_select_media, 17);
        sViewsWithIds.put(R.id.rvMedia, 18);
        sViewsWithIds.put(R.id.btn_submit_review, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }

    public BottomSheetWriteReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is twenty id slots plus slot 0 for the root. Any slot at or above this size
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetWriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots jump around. bgUpload is
        // slot 16 but comes first, and the four edit texts arrive as slots 9, 13, 7 and 11 for
        // email, message, name and title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[13]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ProgressBar) bindings[20]
            , (com.example.ratingbar.ScaleRatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[4]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[2]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[17]
            );
        // The root reached the parent as constraintLayout, so its tag is cleared through that
        // field before setRootTag reuses the root tag for this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The value is all ones until the constructor runs
            // invalidateAll, and 0 after executeBindings.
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
        // This clears the flag under the same lock that invalidateAll uses to set it, so a pending
        // request and its reset cannot interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
