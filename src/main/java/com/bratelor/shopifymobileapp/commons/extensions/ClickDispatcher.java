/*
 * Adapts many click targets, including screens, dialogs, adapters, view holders and one plain
 * callback, to a single View.OnClickListener class. Each constructor stores its argument in target
 * and records an integer kind for that argument's type. onClick switches on kind, casts target
 * back to that same type and calls the matching handler, passing the clicked view to the handlers
 * that take one. The constructor's kind and the switch case must stay paired, since nothing else
 * links them. Kinds run from 0 to 29, and kind 29 has no case of its own, so it reaches its
 * handler through default.
 */
package com.bratelor.shopifymobileapp.commons.extensions;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.AlertDialog;
import com.bratelor.shopifymobileapp.ui.account.AccountActivity;
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity;
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog;
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.account.AccountFragment;
import com.bratelor.shopifymobileapp.ui.dashboard.account.OrderTrackerDialog;
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.WishListFragment;
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity;
import com.bratelor.shopifymobileapp.ui.forceUpdate.ForceUpdateDialog;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.home.adapters.SliderInstagramAdapter;
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedProductSection;
import com.bratelor.shopifymobileapp.ui.login.ForgotPasswordActivity;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderEmailSearchActivity;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailActivity;
import com.bratelor.shopifymobileapp.ui.orders.OrderTrackingActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel;
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.DialogEmailNotify;
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.WriteAReviewDialog;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.datePicker.AdapterDatePicker;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDown.AdapterDropDown;
import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity;
import com.bratelor.shopifymobileapp.ui.recentViews.RecentViewsActivity;
import com.bratelor.shopifymobileapp.ui.search.FilterValueAdapter;
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterValueAdapter;
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler onClick forwards to
    public final int kind;
    /**
     * Set once by a constructor and never reassigned. Its real type is known only through kind.
     * While this listener is reachable it holds a strong reference to the screen, dialog or
     * adapter.
     */
    public final Object target;

    /**
     * Kind 19 is declared out of numeric order. Its clicks go to
     * ProductDetailsViewModel.dismissUpSellCrossSellBottomSheet, not to a method on the dialog.
     */
    public ClickDispatcher(BottomSheetDialog target) {
        kind = 19;
        this.target = target;
    }

    public ClickDispatcher(AlertDialog target) {
        kind = 1;
        this.target = target;
    }

    public ClickDispatcher(AccountActivity target) {
        kind = 2;
        this.target = target;
    }

    public ClickDispatcher(AddressListActivity target) {
        kind = 3;
        this.target = target;
    }

    public ClickDispatcher(GiftCartDialog target) {
        kind = 4;
        this.target = target;
    }

    public ClickDispatcher(CategoriesActivity target) {
        kind = 5;
        this.target = target;
    }

    public ClickDispatcher(AccountFragment target) {
        kind = 6;
        this.target = target;
    }

    public ClickDispatcher(OrderTrackerDialog target) {
        kind = 7;
        this.target = target;
    }

    public ClickDispatcher(WishListFragment target) {
        kind = 8;
        this.target = target;
    }

    public ClickDispatcher(FilterActivity target) {
        kind = 9;
        this.target = target;
    }

    public ClickDispatcher(FilteredProductListActivity target) {
        kind = 10;
        this.target = target;
    }

    public ClickDispatcher(ForceUpdateDialog target) {
        kind = 11;
        this.target = target;
    }

    public ClickDispatcher(HomeActivity target) {
        kind = 12;
        this.target = target;
    }

    public ClickDispatcher(SliderInstagramAdapter target) {
        kind = 13;
        this.target = target;
    }

    public ClickDispatcher(FeaturedProductSection target) {
        kind = 14;
        this.target = target;
    }

    public ClickDispatcher(ForgotPasswordActivity target) {
        kind = 15;
        this.target = target;
    }

    public ClickDispatcher(OrderEmailSearchActivity target) {
        kind = 16;
        this.target = target;
    }

    public ClickDispatcher(OrderDetailActivity target) {
        kind = 17;
        this.target = target;
    }

    public ClickDispatcher(OrderTrackingActivity target) {
        kind = 18;
        this.target = target;
    }

    public ClickDispatcher(DialogEmailNotify target) {
        kind = 20;
        this.target = target;
    }

    public ClickDispatcher(WriteAReviewDialog target) {
        kind = 21;
        this.target = target;
    }

    public ClickDispatcher(AdapterDatePicker target) {
        kind = 22;
        this.target = target;
    }

    public ClickDispatcher(AdapterDropDown target) {
        kind = 23;
        this.target = target;
    }

    public ClickDispatcher(LimeSpotProductListActivity target) {
        kind = 24;
        this.target = target;
    }

    public ClickDispatcher(RecentViewsActivity target) {
        kind = 25;
        this.target = target;
    }

    public ClickDispatcher(FilterValueAdapter.FilterSelectViewHolder target) {
        kind = 26;
        this.target = target;
    }

    public ClickDispatcher(BoostFilterValueAdapter.GiftCartViewHolder target) {
        kind = 27;
        this.target = target;
    }

    public ClickDispatcher(StoreUrlActivity target) {
        kind = 28;
        this.target = target;
    }

    public ClickDispatcher(SubCollectionActivity target) {
        kind = 29;
        this.target = target;
    }

    /**
     * Kind 0 wraps a plain callback. Its click goes straight to the callback
     * rather than a screen class.
     */
    public ClickDispatcher(Function1 target) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 28 have explicit cases. Most cases either pass (target, view) to a static
        // helper or call an instance method that ignores the view.
        switch (kind) {
            // The callback's return value is discarded, so only its side effects matter.
            case 0:
                ((Function1) this.target).invoke(view);
                return;
            case 1:
                // The dialog and the clicked view are both handed to the static helper. The dialog
                // method is not called directly.
                AlertDialog.onPositiveClick((AlertDialog) this.target, view);
                return;
            // Kind 2 ignores the clicked view and runs the activity's back handling, as the system
            // back button would. Kinds 16, 17, 18 and 25 do the same for their own activities.
            case 2:
                ((AccountActivity) this.target).onBackPressed();
                return;
            // The clicked view is not passed, so every view bound with this kind triggers the same
            // doAddAddress call.
            case 3:
                ((AddressListActivity) this.target).doAddAddress();
                return;
            case 4:
                GiftCartDialog.onViewClicked((GiftCartDialog) this.target, view);
                return;
            case 5:
                CategoriesActivity.onViewClicked((CategoriesActivity) this.target, view);
                return;
            // Kind 6 replays a click on the fragment's R.id.button_logout view, so whatever
            // listener that button holds runs as if it were tapped. requireView throws
            // IllegalStateException when the fragment has no view, so this must only fire while
            // that view exists.
            case 6:
                ((AccountFragment) this.target).requireView().findViewById(R.id.button_logout).performClick();
                return;
            // Kind 7 closes the dialog. The clicked view is unused.
            case 7:
                ((OrderTrackerDialog) this.target).dismiss();
                return;
            // Kind 8 builds an intent for LoginActivity with the extra loginFrom set to
            // "WishListFragment" and starts it through Utils.Companion.startNewActivity from the
            // fragment's host activity. requireActivity throws IllegalStateException when the
            // fragment is not attached.
            case 8:
                Utils.Companion.startNewActivity(((WishListFragment) this.target).requireActivity(), new Intent(((WishListFragment) this.target).requireActivity(), LoginActivity.class).putExtra("loginFrom", "WishListFragment"));
                return;
            // Kind 9 calls onApplyClick and does not look at which view was clicked.
            case 9:
                ((FilterActivity) this.target).onApplyClick();
                return;
            case 10:
                // Kinds 10 to 15, 22, 23 and 26 to 28 pass both the target and the clicked view,
                // so one bound target can serve clicks from several views through a single helper.
                FilteredProductListActivity.onFilterClicked((FilteredProductListActivity) this.target, view);
                return;
            case 11:
                ForceUpdateDialog.onViewClicked((ForceUpdateDialog) this.target, view);
                return;
            case 12:
                HomeActivity.onViewClicked((HomeActivity) this.target, view);
                return;
            case 13:
                SliderInstagramAdapter.InstagramSmallHolder.onViewClicked((SliderInstagramAdapter) this.target, view);
                return;
            case 14:
                FeaturedProductSection.onViewClicked((FeaturedProductSection) this.target, view);
                return;
            case 15:
                ForgotPasswordActivity.onViewClicked((ForgotPasswordActivity) this.target, view);
                return;
            case 16:
                ((OrderEmailSearchActivity) this.target).onBackPressed();
                return;
            case 17:
                ((OrderDetailActivity) this.target).onBackPressed();
                return;
            case 18:
                ((OrderTrackingActivity) this.target).onBackPressed();
                return;
            case 19:
                ProductDetailsViewModel.dismissUpSellCrossSellBottomSheet((BottomSheetDialog) this.target, view);
                return;
            // Kind 20 calls finishDialog. The clicked view is not passed.
            case 20:
                ((DialogEmailNotify) this.target).finishDialog();
                return;
            // Kind 21 does no work itself: it performs a click on the dialog's
            // R.id.btn_submit_review view, so that button's own listener runs. The dialog's layout
            // must contain that id, since findViewById returns null otherwise.
            case 21:
                ((WriteAReviewDialog) this.target).findViewById(R.id.btn_submit_review).performClick();
                return;
            case 22:
                AdapterDatePicker.onViewClicked((AdapterDatePicker) this.target, view);
                return;
            case 23:
                AdapterDropDown.onViewClicked((AdapterDropDown) this.target, view);
                return;
            case 24:
                // Kind 24 routes the click through onOptionsItemSelected with the cart menu item,
                // the same path a tap on that menu item takes. While getCartMenu returns null, the
                // click does nothing.
                LimeSpotProductListActivity limeSpotActivity = (LimeSpotProductListActivity) this.target;
                if (limeSpotActivity.getCartMenu() != null) limeSpotActivity.onOptionsItemSelected(limeSpotActivity.getCartMenu());
                return;
            case 25:
                ((RecentViewsActivity) this.target).onBackPressed();
                return;
            case 26:
                FilterValueAdapter.FilterSelectViewHolder.onViewClicked((FilterValueAdapter.FilterSelectViewHolder) this.target, view);
                return;
            case 27:
                BoostFilterValueAdapter.onViewClicked((BoostFilterValueAdapter.GiftCartViewHolder) this.target, view);
                return;
            case 28:
                StoreUrlActivity.onViewClicked((StoreUrlActivity) this.target, view);
                return;
            // Any kind without its own case lands here, and today that is only kind 29. A new
            // constructor therefore needs its own case, or its target would be cast to
            // SubCollectionActivity and throw ClassCastException.
            default:
                SubCollectionActivity.onToolbarBackClick((SubCollectionActivity) this.target, view);
                return;
        }
    }
}
