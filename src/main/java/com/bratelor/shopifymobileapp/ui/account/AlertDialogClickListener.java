package com.bratelor.shopifymobileapp.ui.account;

import android.app.AlertDialog;
import android.view.View;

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
                this.dialog.cancel();
                break;
            case 1:
                this.dialog.cancel();
                break;
            case 2:
                this.dialog.cancel();
                break;
            // Any mode other than 0, 1 or 2 lands here, so 3 and above all take the cancel of
            // AdvancedWishListsActivity's subscription dialog.
            default:
                this.dialog.cancel();
        }
    }
}
