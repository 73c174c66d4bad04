/*
 * Concrete binding for the blog list layout. One walk over the inflated tree fills nine slots,
 * which become the superclass fields plus a private root reference. A two-bit dirty mask then
 * tracks rebinding. The layout binds no variables, so a rebind only forwards execution to the
 * included no-internet binding. Invalidation, pending checks and lifecycle owner changes also pass
 * through to that binding. A BR._all change from it sets flag 0, and invalidateAll sets flag 1,
 * which maps to no variable.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.BR;
import com.bratelor.shopifymobileapp.R;

public class ActivityBlogListBindingImpl extends ActivityBlogListBinding  {

    /**
     * Slot 1, the constraint layout, holds one include tag, whose binding fills slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map that lets the tree walk place the six id'd views in slots 3 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the constraint layout, 2 the include, and 3 to 8 the id'd
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet"},
            new int[] {2},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_left_menu, 4);
        sViewsWithIds.put(R.id.imageViewToolbar, 5);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 6);
        sViewsWithIds.put(R.id.rv_blog_list, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBlogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the IncludedLayouts size above, or the array would not hold every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBlogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the included binding at onFieldChange id 0. The root in slot 0 is
        // not a superclass field, so it is kept in mboundView0 below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the mapping marker on the inner constraint layout; the root's marker is cleared
        // through mboundView0.
        this.constraintLayout.setTag(null);
        // Links the included binding to this one, so its rebinds run from executeBindings here.
        setContainedBinding(this.layoutPlaceHolder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind bit with no variable. A BR._all change from the
                // include then gives 0x2 | 0x1 = 0x3, until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        layoutPlaceHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the include still has work, even when this binding's own mask is 0.
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists here; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(LayoutNoInternetBinding LayoutPlaceHolder, int fieldId) {
        // Only a whole-object change sets flag 0 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include, so it shares this binding's lifecycle owner.
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a change that arrives while the include executes is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPlaceHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
