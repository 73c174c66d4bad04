/*
 * Binds the wish-list screen's layout: it finds the views once, links three included layouts (no
 * data, no internet, no login), and keeps them in step with this binding. The constructor fills a
 * 13-slot array through mapBindings, hands the slots to the parent as typed fields, registers the
 * included bindings and schedules a first rebind. After that, mDirtyFlags is shared under this
 * object's lock by invalidateAll, the onChange handlers and executeBindings. A set bit means work
 * is pending, and executeBindings clears all bits before passing the rebind down to each included
 * binding. This layout binds no values of its own.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityWishListBindingImpl extends ActivityWishListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots form the whole binding array: slot 0 is the root, 1 the inner
        // ConstraintLayout, 2 to 4 the included layouts and 5 to 12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three included layouts sit inside the view in slot 1 and go into slots 2, 3 and 4 in
        // the order of the names given.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet", "layout_no_login"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_no_internet,
                R.layout.layout_no_login});
        // Maps each view id to its slot so mapBindings can put the found view there; these slot
        // numbers must match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image_left_menu, 6);
        sViewsWithIds.put(R.id.imageViewToolbar, 7);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 8);
        sViewsWithIds.put(R.id.rv_wish_list, 9);
        sViewsWithIds.put(R.id.layoutLoader, 10);
        sViewsWithIds.put(R.id.loader, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRootView;

    public ActivityWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one per included binding, matching the ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBinding) bindings[4]
            );
        // Clears the view's tag once mapBindings has used it to locate the view.
        this.constraintLayout.setTag(null);
        // Registers each included binding as contained in this one, so its rebinding is driven
        // from this binding's executeBindings.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        setContainedBinding(this.viewNotLogin);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 stands for a full rebind; it also replaces the all-ones start value of the
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, because their rebinding runs from this
        // binding's executeBindings.
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        viewNotLogin.invalidateAll();
        // Schedules executeBindings; setting the flag first makes hasPendingBindings report true
        // until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending source it finds: this binding's flags, then each
        // included binding in turn.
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
        if (viewNotLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /**
     * Passing the same owner to each included binding keeps their lifecycle-aware updates tied to
     * this one's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
        viewNotLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the included binding that reported the change; 0, 1 and 2 match the flag
     * bits 0x1, 0x2 and 0x4, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
            case 2 :
                return onChangeViewNotLogin((com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    private boolean onChangeLayoutPlaceHolder(LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, once executeBindings has cleared the flags to 0, a whole-object change here
     * sets them to 0x2 and returns true.
     */
    private boolean onChangeLayoutNoInternet(LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above with bit 0x4 for the not-logged-in layout.
     */
    private boolean onChangeViewNotLogin(LayoutNoLoginBinding ViewNotLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag first, then asks each included binding to run its own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(layoutPlaceHolder);
        executeBindingsOn(layoutNoInternet);
        executeBindingsOn(viewNotLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): viewNotLogin
        flag 3 (0x8L): null
    flag mapping end*/
}
