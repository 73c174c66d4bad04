/*
 * Maps the item_advanced_wish_list view tree into a ten-slot array and passes nine of those slots,
 * cast to their widget types, to ItemAdvancedWishListBinding; slot 0, the root LinearLayout, stays
 * here. There are no included layouts and no observed fields, so the dirty flag only records
 * whether a pass is owed. The constructor's invalidateAll sets bit 0x1, and executeBindings clears
 * it without touching any view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAdvancedWishListBindingImpl extends ItemAdvancedWishListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included, so slots come only from the id table (1 to 9) plus the
        // root at 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.main_layout, 1);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_texts, 2);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_name, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_interact, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_share, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_column, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_subscribe, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.iv_delete, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAdvancedWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, the root plus nine ids; an id mapped to 10 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAdvancedWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Each argument is a positional cast in superclass parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[3]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[5]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            );
        // The root LinearLayout is kept only here, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings clears the flag.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
