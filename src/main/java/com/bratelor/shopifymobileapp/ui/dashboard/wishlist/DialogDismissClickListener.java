package com.bratelor.shopifymobileapp.ui.dashboard.wishlist;

import android.app.AlertDialog;
import android.view.View;

import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity;

/**
 * Click listener for a dialog button, used by {@link AdvancedWishListsFragment} (kind 0)
 * and {@link AdvancedWishListsActivity} (other kinds).
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Kind 0 cancels the fragment's subscription dialog, every other value the activity's
        // confirmation dialog.
        switch (this.kind) {
            case 0:
                dialog.cancel();
                break;
            default:
                dialog.cancel();

        }
    }
}
