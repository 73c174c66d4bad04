/*
 * Binds the wish-list fragment layout by finding its views and three included placeholder layouts
 * (no data, no internet, no login) and handing them to the parent binding's fields. One dirty-flag
 * word tracks state. Bits 0x1, 0x2 and 0x4 each mark a change reported by one included binding,
 * and 0x8 marks a full invalidation. Invalidation, pending-binding checks and the lifecycle owner
 * are all forwarded to the three included bindings. executeBindings clears the flags and then runs
 * each included binding's pending work in a fixed order.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class FragmentWishListBindingImpl extends FragmentWishListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the 7 passed to mapBindings. Slot 0, the root, holds the includes at
        // binding indices 1, 2 and 3, and their layout ids follow in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_data", "layout_no_internet", "layout_no_login"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_no_internet,
                R.layout.layout_no_login});
        // These views have ids but no bound expressions, so they get indices 4 to 6. The private
        // constructor reads them back as bindings[4], bindings[5] and bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLoader, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.rv_wish_list, 6);
    }

    public FragmentWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-entry array using the two index
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding, numbered 0 to 2 as
        // dispatched in onFieldChange. The casts follow the parent constructor's parameter order,
        // not index order; for example, bindings[4] (the loader) comes before bindings[1] (the
        // no-data layout).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[2]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBinding) bindings[3]
            );
        this.constraintLayout.setTag(null);
        // Each included binding is linked to this one as its container. This runs before
        // invalidateAll, which touches these fields.
        setContainedBinding(this.layoutPlaceHolder);
        setContainedBinding(this.viewNoInternet);
        setContainedBinding(this.viewNoLogin);
        setRootTag(root);
        // Runs last so that every field, including the three included bindings it also
        // invalidates, is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three child-change bits. Plain assignment replaces any
                // earlier bits rather than adding to them.
                mDirtyFlags = 0x8L;
        }
        layoutPlaceHolder.invalidateAll();
        viewNoInternet.invalidateAll();
        viewNoLogin.invalidateAll();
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
        if (viewNoInternet.hasPendingBindings()) {
            return true;
        }
        if (viewNoLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        viewNoInternet.setLifecycleOwner(lifecycleOwner);
        viewNoLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding changed. Any id other than 0, 1 or 2 falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeViewNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
            case 2 :
                return onChangeViewNoLogin((com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // Only fieldId 0, the whole included object, sets the 0x1 bit and reports a change; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNoInternet(com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding ViewNoInternet, int fieldId) {
        // Same rule as above, but it sets bit 0x2 for the no-internet layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNoLogin(com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBinding ViewNoLogin, int fieldId) {
        // Same rule again, setting bit 0x4 for the no-login layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included bindings run. A change that
            // arrives during the pass therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPlaceHolder);
        executeBindingsOn(viewNoInternet);
        executeBindingsOn(viewNoLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
