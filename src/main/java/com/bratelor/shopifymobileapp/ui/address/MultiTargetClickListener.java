/*
 * Bundles many unrelated click actions into one View.OnClickListener. Each constructor overload
 * stores its argument as the target, together with a fixed mode number. onClick switches on that
 * mode, casts the target back to the matching type and runs that screen's action: back navigation,
 * closing a dialog, clearing a field, launching a screen, or forwarding to a static handler.
 * Keeping mode and target type paired is the one invariant, and the constructors set each mode
 * from 0 to 27 exactly once.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity;
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftsVariantsAdapter;
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity;
import com.bratelor.shopifymobileapp.ui.checkout.DeliveryOptionsActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.WishListFragment;
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity;
import com.bratelor.shopifymobileapp.ui.forceUpdate.ForceUpdateDialog;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.login.ForgotPasswordActivity;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationHistoryActivity;
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.WriteAReviewDialog;
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.ViewAllReviewActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.datePicker.AdapterDatePicker;
import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity;
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity;
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity;
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListsAdapter;
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;

public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick. The field is final, so a listener keeps one action for
     * its whole life.
     */
    public final int mode;
    /**
     * Stored as Object, so it may only be cast to the type taken by the constructor that set the
     * current mode.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Every case returns at once, so no branch falls through into the next.
        switch (this.mode) {
            case 0:
                ((AddressListActivity) this.target).doAddAddress();
                return;
            case 1:
                // Cases 1, 2, 3, 6, 9, 10, 11, 13, 20, 21 and 26 pass both the target and the
                // clicked view to a static handler on the target's class.
                BodyHtmlDescriptionActivity.onToolbarBackClicked((BodyHtmlDescriptionActivity) this.target, v);
                return;
            case 2:
                // The target in mode 2 is a list row's BindingHolder rather than a screen.
                GiftsVariantsAdapter.onCheckBoxClicked((BindingHolder) this.target, v);
                return;
            case 3:
                CategoriesActivity.onSearchMenuClicked((CategoriesActivity) this.target, v);
                return;
            case 4:
                // Mode 4 holds a plain Dialog, not an activity: the checkout code dialog closes.
                ((Dialog) this.target).dismiss();
                return;
            // Cases 5, 14, 15, 19, 22 and 23 all route the click through the target activity's
            // onBackPressed, so it behaves like the system back action.
            case 5:
                ((DeliveryOptionsActivity) this.target).onBackPressed();
                return;
            case 6:
                DashboardActivity.onDashboardClick((DashboardActivity) this.target, v);
                return;
            // Mode 7 targets a fragment rather than an activity, and the clicked view is passed
            // through to its handler.
            case 7:
                ((WishListFragment) this.target).onContinueShoppingButtonClick(v);
                return;
            case 8:
                ((FilterActivity) this.target).onClearClick();
                return;
            case 9:
                FilteredProductListActivity.onSortClicked((FilteredProductListActivity) this.target, v);
                return;
            case 10:
                ForceUpdateDialog.onCloseClick((ForceUpdateDialog) this.target, v);
                return;
            case 11:
                HomeActivity.onCartMenuClicked((HomeActivity) this.target, v);
                return;
            // Launches ForgotPasswordActivity with the login screen as the Intent's context;
            // nothing here finishes the login screen.
            case 12:
                ((LoginActivity) this.target).startActivity(new Intent((LoginActivity) this.target, ForgotPasswordActivity.class));
                return;
            case 13:
                NotificationHistoryActivity.onToolbarBackClick((NotificationHistoryActivity) this.target, v);
                return;
            case 14:
                ((MyOrdersActivity) this.target).onBackPressed();
                return;
            case 15:
                ((OrderDetailActivity) this.target).onBackPressed();
                return;
            case 16:
                ((WriteAReviewDialog) this.target).dismiss();
                return;
            // findViewById searches the activity's content, so the layout must contain
            // layout_review_images; otherwise the lookup returns null and setVisibility throws.
            // GONE also frees the space the images took.
            case 17:
                ((ViewAllReviewActivity) this.target).findViewById(R.id.layout_review_images).setVisibility(View.GONE);
                return;
            // Clears the date text box of this picker row by writing an empty string through the
            // row's view binding.
            case 18:
                ((AdapterDatePicker.TextBoxViewHolder) this.target).getBinding().etDate.setText("");
                return;
            case 19:
                ((LimeSpotProductListActivity) this.target).onBackPressed();
                return;
            case 20:
                ProfileActivity.onToolbarBackClick((ProfileActivity) this.target, v);
                return;
            case 21:
                StoreUrlActivity.onLiveStoreClicked((StoreUrlActivity) this.target, v);
                return;
            case 22:
                ((ThankYouActivity) this.target).onBackPressed();
                return;
            // Starts DashboardActivity with the extra from=cartActivity, then finishAffinity
            // finishes this activity and those below it in the task that share its affinity, so
            // the newly started dashboard is what remains.
            case 23:
                ((AdvancedWishListsActivity) this.target).onBackPressed();
                return;
            case 24:
                ((WishListActivity) this.target).startActivity(new Intent((WishListActivity) this.target, DashboardActivity.class).putExtra("from", "cartActivity"));
                ((WishListActivity) this.target).finishAffinity();
                return;
            // Calls the function held in the adapter's onWishListCreate field with no arguments;
            // the clicked view is not used.
            case 25:
                ((AdvancedWishListsAdapter) this.target).onWishListCreate.invoke();
                return;
            case 26:
                SelectWishListDialog.cancelClick((SelectWishListDialog) this.target, v);
                return;
            // Only the DatePickerDialog constructor sets mode 27, so default always holds that
            // picker. tryVibrate is called first, and the picker's dialog is cancelled only when
            // getDialog returns one.
            default:
                DatePickerDialog datePickerDialog = (DatePickerDialog) this.target;
                datePickerDialog.tryVibrate();
                if (datePickerDialog.getDialog() != null) {
                    datePickerDialog.getDialog().cancel();
                    return;
                }
                return;
        }
    }

    /**
     * Java picks the overload from the argument's static type, so a value declared as plain Dialog
     * always lands in mode 4, whatever its runtime class.
     */
    public MultiTargetClickListener(Dialog dialog) {
        this.mode = 4;
        this.target = dialog;
    }

    public MultiTargetClickListener(BindingHolder holder) {
        this.mode = 2;
        this.target = holder;
    }

    public MultiTargetClickListener(AddressListActivity activity) {
        this.mode = 0;
        this.target = activity;
    }

    public MultiTargetClickListener(BodyHtmlDescriptionActivity activity) {
        this.mode = 1;
        this.target = activity;
    }

    public MultiTargetClickListener(CategoriesActivity activity) {
        this.mode = 3;
        this.target = activity;
    }

    public MultiTargetClickListener(DeliveryOptionsActivity activity) {
        this.mode = 5;
        this.target = activity;
    }

    public MultiTargetClickListener(DashboardActivity activity) {
        this.mode = 6;
        this.target = activity;
    }

    public MultiTargetClickListener(WishListFragment fragment) {
        this.mode = 7;
        this.target = fragment;
    }

    public MultiTargetClickListener(FilterActivity activity) {
        this.mode = 8;
        this.target = activity;
    }

    public MultiTargetClickListener(FilteredProductListActivity activity) {
        this.mode = 9;
        this.target = activity;
    }

    public MultiTargetClickListener(ForceUpdateDialog dialog) {
        this.mode = 10;
        this.target = dialog;
    }

    public MultiTargetClickListener(HomeActivity activity) {
        this.mode = 11;
        this.target = activity;
    }

    public MultiTargetClickListener(LoginActivity activity) {
        this.mode = 12;
        this.target = activity;
    }

    public MultiTargetClickListener(NotificationHistoryActivity activity) {
        this.mode = 13;
        this.target = activity;
    }

    public MultiTargetClickListener(MyOrdersActivity activity) {
        this.mode = 14;
        this.target = activity;
    }

    public MultiTargetClickListener(OrderDetailActivity activity) {
        this.mode = 15;
        this.target = activity;
    }

    public MultiTargetClickListener(WriteAReviewDialog dialog) {
        this.mode = 16;
        this.target = dialog;
    }

    public MultiTargetClickListener(ViewAllReviewActivity activity) {
        this.mode = 17;
        this.target = activity;
    }

    public MultiTargetClickListener(AdapterDatePicker.TextBoxViewHolder holder) {
        this.mode = 18;
        this.target = holder;
    }

    public MultiTargetClickListener(LimeSpotProductListActivity activity) {
        this.mode = 19;
        this.target = activity;
    }

    public MultiTargetClickListener(ProfileActivity activity) {
        this.mode = 20;
        this.target = activity;
    }

    public MultiTargetClickListener(StoreUrlActivity activity) {
        this.mode = 21;
        this.target = activity;
    }

    public MultiTargetClickListener(ThankYouActivity activity) {
        this.mode = 22;
        this.target = activity;
    }

    public MultiTargetClickListener(AdvancedWishListsActivity activity) {
        this.mode = 23;
        this.target = activity;
    }

    public MultiTargetClickListener(WishListActivity activity) {
        this.mode = 24;
        this.target = activity;
    }

    public MultiTargetClickListener(AdvancedWishListsAdapter adapter) {
        this.mode = 25;
        this.target = adapter;
    }

    public MultiTargetClickListener(SelectWishListDialog dialog) {
        this.mode = 26;
        this.target = dialog;
    }

    /**
     * Mode 27 has no case label of its own and reaches its action only through default.
     */
    public MultiTargetClickListener(DatePickerDialog datePickerDialog) {
        this.mode = 27;
        this.target = datePickerDialog;
    }

}
