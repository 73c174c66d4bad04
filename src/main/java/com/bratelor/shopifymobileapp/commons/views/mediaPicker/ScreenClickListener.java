/*
 * Lets many screens, dialogs and adapters share a single View.OnClickListener type. Each
 * constructor takes one specific owner, stores it in target and fixes the matching kind code, and
 * onClick casts target back to that type before acting. Most kinds forward the owner and the
 * clicked view to a static handler on a class. The others act directly: they call onBackPressed or
 * finish, tap another view through performClick, select a menu item, call an instance method, or
 * restart at the dashboard. Because the cast follows kind, a kind paired with a target of another
 * type would throw ClassCastException, which is avoided only because each constructor sets both
 * fields together.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.powerSpinner.PowerSpinnerView;
import com.bratelor.shopifymobileapp.ui.account.AccountActivity;
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity;
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity;
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog;
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.home.adapters.ProductImageSliderAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.SliderInstagramAdapter;
import com.bratelor.shopifymobileapp.ui.login.ForgotPasswordActivity;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerActivity;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.WishListSelectionAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.DialogEmailNotify;
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.WriteAReviewDialog;
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.ViewAllReviewActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDown.AdapterDropDown;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity;
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity;
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;

// Shared click listener; "kind" selects which screen handler receives the click
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Holds one of the codes 0 to 29, each set by exactly one constructor. Code 29 is the only
     * assigned value that reaches the default branch.
     */
    public final int kind;
    /**
     * Holds the constructor's argument as a plain Object, so onClick depends entirely on kind to
     * recover its real type.
     */
    public final Object target;

    /**
     * Java picks the most specific constructor at compile time, so an argument whose static type
     * is plain Dialog lands here as kind 17. That kind is handled by a static method on
     * ProductDetailsViewModel rather than on a dialog class.
     */
    public ScreenClickListener(Dialog dialog) {
        this.kind = 17;
        this.target = dialog;
    }

    public ScreenClickListener(AlertDialog alertDialog) {
        this.kind = 0;
        this.target = alertDialog;
    }

    public ScreenClickListener(PowerSpinnerView powerSpinnerView) {
        this.kind = 1;
        this.target = powerSpinnerView;
    }

    public ScreenClickListener(AccountActivity accountActivity) {
        this.kind = 2;
        this.target = accountActivity;
    }

    public ScreenClickListener(AddressListActivity addressListActivity) {
        this.kind = 3;
        this.target = addressListActivity;
    }

    public ScreenClickListener(BlogListActivity blogListActivity) {
        this.kind = 4;
        this.target = blogListActivity;
    }

    public ScreenClickListener(GiftCartDialog giftCartDialog) {
        this.kind = 5;
        this.target = giftCartDialog;
    }

    public ScreenClickListener(CategoriesActivity categoriesActivity) {
        this.kind = 6;
        this.target = categoriesActivity;
    }

    public ScreenClickListener(DashboardActivity dashboardActivity) {
        this.kind = 7;
        this.target = dashboardActivity;
    }

    public ScreenClickListener(FilterActivity filterActivity) {
        this.kind = 8;
        this.target = filterActivity;
    }

    public ScreenClickListener(FilteredProductListActivity filteredProductListActivity) {
        this.kind = 9;
        this.target = filteredProductListActivity;
    }

    public ScreenClickListener(HomeActivity homeActivity) {
        this.kind = 10;
        this.target = homeActivity;
    }

    public ScreenClickListener(ProductImageSliderAdapter productImageSliderAdapter) {
        this.kind = 11;
        this.target = productImageSliderAdapter;
    }

    public ScreenClickListener(SliderInstagramAdapter sliderInstagramAdapter) {
        this.kind = 12;
        this.target = sliderInstagramAdapter;
    }

    public ScreenClickListener(ForgotPasswordActivity forgotPasswordActivity) {
        this.kind = 13;
        this.target = forgotPasswordActivity;
    }

    public ScreenClickListener(LoginActivity loginActivity) {
        this.kind = 14;
        this.target = loginActivity;
    }

    public ScreenClickListener(OrderTrackerActivity orderTrackerActivity) {
        this.kind = 15;
        this.target = orderTrackerActivity;
    }

    public ScreenClickListener(OrderDetailActivity orderDetailActivity) {
        this.kind = 16;
        this.target = orderDetailActivity;
    }

    public ScreenClickListener(WishListSelectionAdapter wishListSelectionAdapter) {
        this.kind = 18;
        this.target = wishListSelectionAdapter;
    }

    public ScreenClickListener(DialogEmailNotify dialogEmailNotify) {
        this.kind = 19;
        this.target = dialogEmailNotify;
    }

    public ScreenClickListener(WriteAReviewDialog writeAReviewDialog) {
        this.kind = 20;
        this.target = writeAReviewDialog;
    }

    public ScreenClickListener(ViewAllReviewActivity viewAllReviewActivity) {
        this.kind = 21;
        this.target = viewAllReviewActivity;
    }

    public ScreenClickListener(AdapterDropDown adapterDropDown) {
        this.kind = 22;
        this.target = adapterDropDown;
    }

    public ScreenClickListener(ProductListActivity productListActivity) {
        this.kind = 23;
        this.target = productListActivity;
    }

    public ScreenClickListener(LimeSpotProductListActivity limeSpotProductListActivity) {
        this.kind = 24;
        this.target = limeSpotProductListActivity;
    }

    public ScreenClickListener(ProfileActivity profileActivity) {
        this.kind = 25;
        this.target = profileActivity;
    }

    public ScreenClickListener(ThankYouActivity thankYouActivity) {
        this.kind = 26;
        this.target = thankYouActivity;
    }

    public ScreenClickListener(WishListActivity wishListActivity) {
        this.kind = 27;
        this.target = wishListActivity;
    }

    public ScreenClickListener(CreateWishListDialog createWishListDialog) {
        this.kind = 28;
        this.target = createWishListDialog;
    }

    public ScreenClickListener(DatePickerDialog datePickerDialog) {
        this.kind = 29;
        this.target = datePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        // A case with a static handler passes the target back as its first argument, and the view
        // as the second. The handler is fixed at compile time by the case, not by the runtime
        // target.
        switch (this.kind) {
            case 0:
                AlertDialog.onNegativeClick((AlertDialog) this.target, view);
                return;
            case 1:
                PowerSpinnerView.onSpinnerClick((PowerSpinnerView) this.target, view);
                return;
            case 2:
                AccountActivity accountActivity = (AccountActivity) this.target;
                // When getCartMenu returns null the click is ignored; otherwise the cart menu item
                // is handled as if it had been chosen from the options menu.
                if (accountActivity.getCartMenu() != null) accountActivity.onOptionsItemSelected(accountActivity.getCartMenu());
                return;
            case 3:
                ((AddressListActivity) this.target).onBackPressed();
                return;
            case 4:
                BlogListActivity.onToolbarBackClicked((BlogListActivity) this.target, view);
                return;
            case 5:
                GiftCartDialog.addToCartOnClick((GiftCartDialog) this.target, view);
                return;
            case 6:
                CategoriesActivity.onCartMenuClicked((CategoriesActivity) this.target, view);
                return;
            case 7:
                DashboardActivity.onViewClick((DashboardActivity) this.target, view);
                return;
            case 8:
                ((FilterActivity) this.target).onBackPressed();
                return;
            case 9:
                FilteredProductListActivity.onToolbarBackClicked((FilteredProductListActivity) this.target, view);
                return;
            case 10:
                HomeActivity.onToolbarBackClicked((HomeActivity) this.target, view);
                return;
            case 11:
                ProductImageSliderAdapter.onImageClick((ProductImageSliderAdapter) this.target, view);
                return;
            case 12:
                // Kind 12's handler is on the nested InstagramVeryBigHolder class, yet it receives
                // the adapter, not a holder.
                SliderInstagramAdapter.InstagramVeryBigHolder.onItemClick((SliderInstagramAdapter) this.target, view);
                return;
            case 13:
                ForgotPasswordActivity.onSubmitClick((ForgotPasswordActivity) this.target, view);
                return;
            case 14:
                ((LoginActivity) this.target).findViewById(R.id.btn_register).performClick();
                return;
            case 15:
                ((OrderTrackerActivity) this.target).onBackPressed();
                return;
            case 16:
                ((OrderDetailActivity) this.target).onBackPressed();
                return;
            case 17:
                // Kind 17 hands the stored Dialog to a static method on ProductDetailsViewModel,
                // so the dialog class itself needs no handler.
                ProductDetailsViewModel.dismissDescriptionBottomSheet((Dialog) this.target, view);
                return;
            case 18:
                WishListSelectionAdapter.onCreateWishListClick((WishListSelectionAdapter) this.target, view);
                return;
            case 19:
                ((DialogEmailNotify) this.target).submitNotifyRequest();
                return;
            case 20:
                ((WriteAReviewDialog) this.target).findViewById(R.id.bgUpload).performClick();
                return;
            case 21:
                ((ViewAllReviewActivity) this.target).finish();
                return;
            case 22:
                AdapterDropDown.onDropDownClick((AdapterDropDown) this.target, view);
                return;
            case 23:
                ProductListActivity.onSortClick((ProductListActivity) this.target, view);
                return;
            case 24:
                LimeSpotProductListActivity limeSpotActivity = (LimeSpotProductListActivity) this.target;
                // Same null guard as kind 2, applied to the search menu item instead.
                if (limeSpotActivity.getSearchMenu() != null) limeSpotActivity.onOptionsItemSelected(limeSpotActivity.getSearchMenu());
                return;
            case 25:
                ProfileActivity.onToolbarCloseClick((ProfileActivity) this.target, view);
                return;
            case 26:
                ((ThankYouActivity) this.target).startActivity(new Intent((ThankYouActivity) this.target, DashboardActivity.class).putExtra("from", "cartActivity"));
                ((ThankYouActivity) this.target).finishAffinity();
                return;
            case 27:
                ((WishListActivity) this.target).onBackPressed();
                return;
            case 28:
                ((CreateWishListDialog) this.target).onSaveClick();
                return;
            default:
                // Handled inline instead of through a static handler. tryVibrate and
                // notifyOnDateListener run while the dialog is still showing, and dismiss comes last.
                DatePickerDialog datePickerDialog = (DatePickerDialog) this.target;
                datePickerDialog.tryVibrate();
                datePickerDialog.notifyOnDateListener();
                datePickerDialog.dismiss();
                return;
        }
    }
}
