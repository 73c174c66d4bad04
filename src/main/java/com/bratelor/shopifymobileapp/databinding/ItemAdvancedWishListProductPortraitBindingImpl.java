/*
 * Fills a ten-slot array from the item_advanced_wish_list_product_portrait view tree and passes
 * slots 1 to 9, cast to their widget types, to ItemAdvancedWishListProductPortraitBinding. Slot 0,
 * the root MaterialCardView, stays here. No layout is included and no field is observed, so the
 * single dirty bit only marks that a pass is owed. invalidateAll sets it, and executeBindings
 * clears it without changing any view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAdvancedWishListProductPortraitBindingImpl extends ItemAdvancedWishListProductPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes nothing, so the nine id entries below and the root
        // cover every slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image_container takes slot 1; it is a second MaterialCardView, distinct from the root
        // card held in slot 0.
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_container, 1);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.iv_product_image, 2);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.ivWishListClose, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_product_vendor, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_product_title, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_current_price, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_variant, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.btnAddToCart, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_date, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemAdvancedWishListProductPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus nine ids; it must grow with the table, or new slots fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAdvancedWishListProductPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means nothing is observed, and the casts must follow the superclass
        // parameter order, not slot order. For example, slot 8, the button, comes first.
        super(bindingComponent, root, 0
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[6]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[9]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[5]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[4]
            , (com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView) bindings[7]
            );
        // The root card is kept only here, and its tag is cleared after mapping.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as owed, so hasPendingBindings is true until executeBindings runs.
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
            // The result is true from construction until the first pass, and after every later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, and nothing is stored.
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
