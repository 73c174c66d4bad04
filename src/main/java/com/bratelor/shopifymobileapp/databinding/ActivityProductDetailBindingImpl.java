/*
 * Binds the product detail screen's views to typed fields and keeps two included layouts, the
 * no-data placeholder and the no-internet panel, in step with the screen. Two static tables tell
 * mapBindings which slot of a 79-entry array each view goes into, and the constructor passes those
 * slots to the superclass and registers the two includes. A change in either include arrives
 * through onFieldChange and sets a bit in mDirtyFlags. executeBindings clears the bits and then
 * runs the includes' own bindings. The screen declares no variables of its own, so forwarding to
 * the includes is all of its binding work.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.ratingbar.ScaleRatingBar;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 79 is the total number of slots, indices 0 to 78, and matches the highest index used in
        // sViewsWithIds and the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        // The layout in slot 1 holds two included layouts: layout_no_data is bound into slot 4 and
        // layout_no_internet into slot 5 as child bindings rather than plain views, which is why
        // the constructor casts those slots to binding types.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet"},
            new int[] {4, 5},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_no_internet});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots for mapBindings. Slots 0, 1 and 2 have no entry, so those views
        // are found through their binding tags instead; slot 3 has an entry even though the
        // constructor wraps it in CountryProvinceViewBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrainLayoutCountryFlag, 3);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.product_slider_pager, 8);
        sViewsWithIds.put(R.id.linearDot, 9);
        sViewsWithIds.put(R.id.ivSizeLink, 10);
        sViewsWithIds.put(R.id.rvProductFilmImage, 11);
        sViewsWithIds.put(R.id.tv_product_title, 12);
        sViewsWithIds.put(R.id.vendorRatingBottomBarrier, 13);
        sViewsWithIds.put(R.id.tv_vendor_name, 14);
        sViewsWithIds.put(R.id.skeletonLayout, 15);
        sViewsWithIds.put(R.id.constraintRating, 16);
        sViewsWithIds.put(R.id.tv_total_rating, 17);
        sViewsWithIds.put(R.id.ratingBar, 18);
        sViewsWithIds.put(R.id.viewLine1, 19);
        sViewsWithIds.put(R.id.space1, 20);
        sViewsWithIds.put(R.id.rv_variants_list, 21);
        sViewsWithIds.put(R.id.view_number_stepper, 22);
        sViewsWithIds.put(R.id.linear_number_stepper, 23);
        sViewsWithIds.put(R.id.btn_minus, 24);
        sViewsWithIds.put(R.id.tv_quantity, 25);
        sViewsWithIds.put(R.id.btn_add, 26);
        sViewsWithIds.put(R.id.tv_label_left, 27);
        sViewsWithIds.put(R.id.deliveryDropDown, 28);
        sViewsWithIds.put(R.id.label_delivery, 29);
        sViewsWithIds.put(R.id.editTextDelivery, 30);
        sViewsWithIds.put(R.id.layout_product_option, 31);
        sViewsWithIds.put(R.id.rv_product_option, 32);
        sViewsWithIds.put(R.id.rv_volume_discount, 33);
        sViewsWithIds.put(R.id.layoutOptions, 34);
        sViewsWithIds.put(R.id.po_price_layout, 35);
        sViewsWithIds.put(R.id.price_web_view, 36);
        sViewsWithIds.put(R.id.hidden_po_price, 37);
        sViewsWithIds.put(R.id.viewLine3, 38);
        sViewsWithIds.put(R.id.layout_reviews, 39);
        sViewsWithIds.put(R.id.topBarrier, 40);
        sViewsWithIds.put(R.id.bottomBarrier, 41);
        sViewsWithIds.put(R.id.viewAllBarrier, 42);
        sViewsWithIds.put(R.id.tv_reviews, 43);
        sViewsWithIds.put(R.id.tabs, 44);
        sViewsWithIds.put(R.id.tabReviews, 45);
        sViewsWithIds.put(R.id.tabQuestions, 46);
        sViewsWithIds.put(R.id.layout_review_listing, 47);
        sViewsWithIds.put(R.id.rv_questions, 48);
        sViewsWithIds.put(R.id.rv_reviews, 49);
        sViewsWithIds.put(R.id.layout_no_reviews, 50);
        sViewsWithIds.put(R.id.rb_no_review, 51);
        sViewsWithIds.put(R.id.tv_no_review_available, 52);
        sViewsWithIds.put(R.id.tv_write_review, 53);
        sViewsWithIds.put(R.id.layout_no_questions, 54);
        sViewsWithIds.put(R.id.tv_no_question_available, 55);
        sViewsWithIds.put(R.id.tv_write_question, 56);
        sViewsWithIds.put(R.id.tv_view_all_reviews, 57);
        sViewsWithIds.put(R.id.rv_extra_blocks, 58);
        sViewsWithIds.put(R.id.tv_also_like, 59);
        sViewsWithIds.put(R.id.rv_recommended_products, 60);
        sViewsWithIds.put(R.id.rv_limespot_products, 61);
        sViewsWithIds.put(R.id.bottom_space, 62);
        sViewsWithIds.put(R.id.progressBar, 63);
        sViewsWithIds.put(R.id.stickyView, 64);
        sViewsWithIds.put(R.id.guideline, 65);
        sViewsWithIds.put(R.id.bottomView, 66);
        sViewsWithIds.put(R.id.vPrice, 67);
        sViewsWithIds.put(R.id.txtPrice, 68);
        sViewsWithIds.put(R.id.tv_current_price, 69);
        sViewsWithIds.put(R.id.tv_old_price, 70);
        sViewsWithIds.put(R.id.btn_add_to_cart, 71);
        sViewsWithIds.put(R.id.btn_notify, 72);
        sViewsWithIds.put(R.id.toolbar, 73);
        sViewsWithIds.put(R.id.image_left_menu, 74);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 75);
        sViewsWithIds.put(R.id.layout_review_images, 76);
        sViewsWithIds.put(R.id.reviewImagesViewer, 77);
        sViewsWithIds.put(R.id.ivCloseImage, 78);
    }
    /**
     * Slot 1, the container of the two includes; it is held only here and is not one of the
     * superclass fields.
     */
    @NonNull
    private final ConstraintLayout boundView1;
    /**
     * Slot 2 wrapped as a ProductImageViewerBinding, null when no view was mapped there; it is
     * never passed to setContainedBinding, so changes inside it do not reach onFieldChange.
     */
    @Nullable
    private final ProductImageViewerBinding imageViewerBinding;
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 79-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, which onFieldChange routes to
        // the placeholder and no-internet includes. The remaining arguments must follow the
        // superclass parameter order exactly: a wrong slot of another type fails the cast at
        // runtime, and one of the same type silently binds the wrong view.
        super(bindingComponent, root, 2
            , (Barrier) bindings[41]
            , (Space) bindings[62]
            , (View) bindings[66]
            , (ImageView) bindings[26]
            , (HulkButton) bindings[71]
            , (ImageView) bindings[24]
            , (HulkButton) bindings[72]
            , bindings[3] != null ? CountryProvinceViewBinding.bind((View) bindings[3]) : null
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[28]
            , (HulkEditText) bindings[30]
            , (Guideline) bindings[65]
            , (TextView) bindings[37]
            , (ImageView) bindings[74]
            , (ImageView) bindings[78]
            , (AppCompatImageView) bindings[10]
            , (HulkTextView) bindings[29]
            , (LayoutNoInternetBinding) bindings[5]
            , (ConstraintLayout) bindings[54]
            , (ConstraintLayout) bindings[50]
            , (RecyclerView) bindings[34]
            , (LayoutNoDataBinding) bindings[4]
            , (ConstraintLayout) bindings[31]
            , (RelativeLayout) bindings[76]
            , (NestedScrollView) bindings[47]
            , (ConstraintLayout) bindings[39]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[35]
            , (WebView) bindings[36]
            , (ViewPager) bindings[8]
            , (ProgressBar) bindings[63]
            , (ScaleRatingBar) bindings[18]
            , (ScaleRatingBar) bindings[51]
            , (ViewPager) bindings[77]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[58]
            , (RecyclerView) bindings[61]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[48]
            , (RecyclerView) bindings[60]
            , (RecyclerView) bindings[49]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[33]
            , (NestedScrollView) bindings[6]
            , (SkeletonLayout) bindings[15]
            , (Space) bindings[20]
            , (ConstraintLayout) bindings[64]
            , (TabItem) bindings[46]
            , (TabItem) bindings[45]
            , (TabLayout) bindings[44]
            , (HulkTextView) bindings[75]
            , (Toolbar) bindings[73]
            , (Barrier) bindings[40]
            , (HulkTextView) bindings[59]
            , (HulkTextView) bindings[69]
            , (HulkTextView) bindings[27]
            , (HulkTextView) bindings[55]
            , (HulkTextView) bindings[52]
            , (HulkTextView) bindings[70]
            , (HulkTextView) bindings[12]
            , (HulkTextView) bindings[25]
            , (HulkTextView) bindings[43]
            , (HulkTextView) bindings[17]
            , (HulkTextView) bindings[14]
            , (HulkTextView) bindings[57]
            , (HulkTextView) bindings[56]
            , (HulkTextView) bindings[53]
            , (HulkTextView) bindings[68]
            , (ConstraintLayout) bindings[67]
            , (Barrier) bindings[13]
            , (Barrier) bindings[42]
            , (View) bindings[19]
            , (View) bindings[38]
            , (ConstraintLayout) bindings[22]
        );
        // Registering both includes makes this binding their container, so their change
        // notifications come back through onFieldChange; it runs after super, which sets these
        // fields.
        setContainedBinding(layoutNoInternet);
        setContainedBinding(layoutPlaceHolder);
        this.boundView1 = (ConstraintLayout) bindings[1];
        // The tag only marked the view for mapBindings and is cleared once the slot is filled.
        this.boundView1.setTag(null);
        this.imageViewerBinding = bindings[2] != null ? ProductImageViewerBinding.bind((View) bindings[2]) : null;
        rootView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the includes are
        // bound once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so each is invalidated separately before
        // requestRebind schedules a pass.
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, and any include with pending work also
            // makes the screen pending. Because mDirtyFlags starts at -1L, the result is true from
            // construction until the first executeBindings.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports every id as accepted; no variable is read anywhere in
        // this binding.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as the screen.
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the include's observed-field index, 0 for the placeholder and 1
        // for no-internet; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Only fieldId 0 sets bit 1 (0x2) and returns true so that a rebind is requested; every
        // other field id returns false.
        switch (fieldId) {
            // 0 is BR._all: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1) and requests a rebind; other field ids return false.
        switch (fieldId) {
            // 0 is BR._all: the whole included binding changed
            case 0: {
                synchronized(this) {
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
            // The flags are cleared before the includes run, so a change that arrives during the
            // pass sets a bit again and leaves work for a later pass. No bit is tested here, so
            // every dirty state leads to the same work.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs whatever bindings are pending in each include.
        executeBindingsOn(layoutPlaceHolder);
        executeBindingsOn(layoutNoInternet);
    }
}
