/*
 * Concrete binding for the order tracking layout. A static table describes the layout's eight
 * binding slots, and the constructor casts those slots into the parent's view fields. The included
 * progress dialog binding is the only observed local field. Invalidation, change notification and
 * execution all share one long dirty-flag word, and every read or write of it happens inside the
 * object's lock. Executing only clears the flags and forwards to the included binding, because the
 * layout declares no variables or expressions to evaluate.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityOrderTrackingBindingImpl extends ActivityOrderTrackingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 is the RelativeLayout that holds the
        // include, 2 receives the included progress_dialog_view binding, and 3 through 7 come from
        // the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"progress_dialog_view"},
            new int[] {2},
            new int[] {R.layout.progress_dialog_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_left_menu, 4);
        sViewsWithIds.put(R.id.imageViewToolbar, 5);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 6);
        sViewsWithIds.put(R.id.webViewOrderTrack, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an eight-entry array guided by sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bratelor.shopifymobileapp.databinding.ProgressDialogViewBinding) bindings[2]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[7]
            );
        // The tags used to locate these views while mapping are cleared once the views have been
        // captured.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so it takes part in this binding's rebinding.
        setContainedBinding(this.progressBar);
        // Ties this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no field behind it; setting it only forces the next executeBindings,
                // even when the progress bar reports no change.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work even when this binding's own flags are zero,
        // so both are checked.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.bratelor.shopifymobileapp.databinding.ProgressDialogViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.bratelor.shopifymobileapp.databinding.ProgressDialogViewBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 from the included binding marks flag 0x1 dirty; any other id
                    // returns false and leaves the flags untouched.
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
            // The flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets them again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
