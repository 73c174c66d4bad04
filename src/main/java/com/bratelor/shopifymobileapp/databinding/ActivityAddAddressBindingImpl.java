/*
 * Builds the add-address bindings from a layout view tree and applies its one binding action,
 * styling the first address field. The public constructor has the library walk the tree into a
 * 30-slot array: slot 0 is the root, slot 1 is the tagged address field, and slots 2 to 29 are
 * found by view id through a static table. The private constructor casts each slot into the
 * parent's fields. A single dirty bit, guarded by synchronizing on the binding, ties
 * invalidateAll, hasPendingBindings and executeBindings together: setting the bit schedules a
 * rebind, and the rebind clears it before styling the field.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    /**
     * No included layouts are registered, so the nested view at slot 2 is wrapped by the private
     * constructor instead of by the lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to an array slot. For example, R.id.btn_address is stored at 29, so
        // bindings[29] becomes btnAddress. Slots 0 and 1 are absent because those views are
        // reached through their binding tags, not their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constrainLayoutCountry, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_left_menu, 4);
        sViewsWithIds.put(R.id.imageViewToolbar, 5);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.label_email, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.label_first_name, 10);
        sViewsWithIds.put(R.id.et_first_name, 11);
        sViewsWithIds.put(R.id.label_last_name, 12);
        sViewsWithIds.put(R.id.et_last_name, 13);
        sViewsWithIds.put(R.id.label_company, 14);
        sViewsWithIds.put(R.id.et_company, 15);
        sViewsWithIds.put(R.id.label_contact, 16);
        sViewsWithIds.put(R.id.et_contact, 17);
        sViewsWithIds.put(R.id.label_address1, 18);
        sViewsWithIds.put(R.id.label_address2, 19);
        sViewsWithIds.put(R.id.et_address2, 20);
        sViewsWithIds.put(R.id.label_country, 21);
        sViewsWithIds.put(R.id.et_country, 22);
        sViewsWithIds.put(R.id.label_state, 23);
        sViewsWithIds.put(R.id.et_state, 24);
        sViewsWithIds.put(R.id.label_city, 25);
        sViewsWithIds.put(R.id.et_city, 26);
        sViewsWithIds.put(R.id.label_zip, 27);
        sViewsWithIds.put(R.id.et_zip, 28);
        sViewsWithIds.put(R.id.btn_address, 29);
    }

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slots 0 through 29, the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; the nested binding is
        // created only when a view was found at slot 2.
        super(bindingComponent, root, 0
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[29]
            , bindings[2] != null ? com.bratelor.shopifymobileapp.databinding.CountryProvinceViewBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[20]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[26]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[15]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[17]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[22]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[13]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[24]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the marker tags that located the root and the address field, which leaves setTag
        // free for app use.
        this.constraintLayout.setTag(null);
        this.etAddress1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the single bit this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction onward, because the field starts nonzero and stays so
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change ever sets a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a concurrent invalidateAll either lands before
        // and is consumed here, or lands after and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Calls the helper with the fixed argument 2 on the address field whenever the bit was
            // set; no other view gets binding work.
            com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt.setTextFontSizeColor(this.etAddress1, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
