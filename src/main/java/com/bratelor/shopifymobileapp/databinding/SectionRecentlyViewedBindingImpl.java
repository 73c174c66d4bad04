/*
 * Implements the recently viewed section binding as a container that keeps its three included
 * section bindings in step. mapBindings fills a four-slot array from the view tree, and the
 * constructor unpacks it and registers each include as contained. A change reported by one include
 * sets that include's bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the carousel, grid and slider bindings, so callers work only
 * with this outer binding. No variables are bound at this level.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class SectionRecentlyViewedBindingImpl extends SectionRecentlyViewedBinding {

    /**
     * sIncludes tells mapBindings where the included layouts sit; sViewsWithIds stays null because
     * this layout maps no plain views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the size of the bindings array: slot 0 for the root layout and slots 1 to 3 for the
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The first argument 0 says the includes are children of the view in slot 0; the three
        // parallel arrays pair each layout name with its slot and resource, so
        // section_featured_collection_grid lands in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"section_best_seller_carousel", "section_featured_collection_grid", "section_featured_collection"},
            new int[] {1, 2, 3},
            new int[] {R.layout.section_best_seller_carousel,
                R.layout.section_featured_collection_grid,
                R.layout.section_featured_collection});
        sViewsWithIds = null;
    }

    public SectionRecentlyViewedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the four-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionRecentlyViewedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields match the three onChange handlers; the casts rely on slot order,
        // so slot 1 must stay the carousel, slot 2 the grid and slot 3 the slider.
        super(bindingComponent, root, 3
            , (com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBinding) bindings[1]
            , (com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBinding) bindings[3]
            );
        // Clears the mapping marker left on mainLayout; setRootTag then records this binding on
        // root so it can be found again from the view.
        this.mainLayout.setTag(null);
        // Registering each include as contained makes this binding its container, so the include's
        // rebind requests are routed through this binding.
        setContainedBinding(this.carouselLayout);
        setContainedBinding(this.gridLayout);
        setContainedBinding(this.sliderLayout);
        setRootTag(root);
        // Marks everything dirty as the last step, after the fields and containment are in place,
        // so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit after the three include bits (0x1, 0x2, 0x4) and serves as a
                // refresh-all mark; plain assignment replaces any include bits already set.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh reaches the nested views and not
        // only this level.
        carouselLayout.invalidateAll();
        gridLayout.invalidateAll();
        sliderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; then each include is asked in turn, and the first
            // true ends the check, e.g. flags 0 with a pending grid returns true without asking
            // the slider.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carouselLayout.hasPendingBindings()) {
            return true;
        }
        if (gridLayout.hasPendingBindings()) {
            return true;
        }
        if (sliderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to the outer binding and all three includes, so observers in nested
        // layouts follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        carouselLayout.setLifecycleOwner(lifecycleOwner);
        gridLayout.setLifecycleOwner(lifecycleOwner);
        sliderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field slot: 0 carousel, 1 grid, 2 slider; any other slot returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselLayout((com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBinding) object, fieldId);
            case 1 :
                return onChangeGridLayout((com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBinding) object, fieldId);
            case 2 :
                return onChangeSliderLayout((com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarouselLayout(com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBinding CarouselLayout, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets the carousel bit 0x1; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridLayout(com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBinding GridLayout, int fieldId) {
        // Same rule for the grid, which owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderLayout(com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBinding SliderLayout, int fieldId) {
        // Same rule for the slider, which owns bit 0x4; with all three changed the flags read 0x7.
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
            // Flags are cleared before the nested bindings run, so a change reported while they
            // execute sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings at once, in carousel, grid,
        // slider order.
        executeBindingsOn(carouselLayout);
        executeBindingsOn(gridLayout);
        executeBindingsOn(sliderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
