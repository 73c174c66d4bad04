package com.bratelor.shopifymobileapp.ui.account;

import android.app.AlertDialog;
import android.view.View;

import com.bratelor.shopifymobileapp.ui.dashboard.account.AccountFragment;
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.AdvancedWishListsFragment;
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity;

/**
 * Routes one click to a dialog handler chosen by mode. Each handler gets the exact dialog instance
 * this listener was built with.
 */
public final class AlertDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public AlertDialogClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                AccountActivity.onLogoutCancelClick(this.dialog, view);
                break;
            case 1:
                AccountFragment.dismissDialog(this.dialog, view);
                break;
            case 2:
                AdvancedWishListsFragment.onConfirmationCancelClick(this.dialog, view);
                break;
            // Any mode other than 0, 1 or 2 lands here, so 3 and above all go to
            // AdvancedWishListsActivity.cancelSubscriptionDialog.
            default:
                AdvancedWishListsActivity.cancelSubscriptionDialog(this.dialog, view);
        }
    }
}
