/*
 * Packs the objects that one dialog button needs into a single View.OnClickListener and, on click,
 * routes them to a handler chosen by a kind number. Each constructor fixes kind and fills target,
 * source and payload with its own argument types. onClick casts those three fields back to exactly
 * those types, so a kind must always be stored together with the objects its constructor expects.
 * Kinds 1 and 3 pass their objects and the clicked view to static handlers on DashboardActivity
 * and OfferDialogSection. Kinds 2 and 4 simulate a tap on the dialog's logout button.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.app.Dialog;
import android.view.View;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.AdvancedWishListsFragment;
import com.bratelor.shopifymobileapp.ui.home.sections.OfferDialogSection;
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch. Only the values 1 to 4 are ever assigned, one per constructor.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object payload;

    public DialogClickListener(DashboardActivity dashboardActivity, String str, android.app.AlertDialog alertDialog) {
        this.kind = 1;
        this.target = dashboardActivity;
        this.source = str;
        this.payload = alertDialog;
    }

    public DialogClickListener(android.app.AlertDialog alertDialog, AdvancedWishListsFragment advancedWishListsFragment, AdvancedWishListModel advancedWishListModel) {
        this.kind = 2;
        this.target = alertDialog;
        this.source = advancedWishListsFragment;
        this.payload = advancedWishListModel;
    }

    public DialogClickListener(android.app.AlertDialog alertDialog, AdvancedWishListsActivity advancedWishListsActivity, AdvancedWishListModel advancedWishListModel) {
        // Any kind other than 1 to 3 falls to the default branch, which is this
        // AdvancedWishListsActivity handler.
        this.kind = 4;
        this.target = alertDialog;
        this.source = advancedWishListsActivity;
        this.payload = advancedWishListModel;
    }

    public DialogClickListener(Dialog dialog, AppSectionData appSectionData,
                               OfferDialogSection offerDialogSection) {
        this.kind = 3;
        this.target = dialog;
        this.source = appSectionData;
        this.payload = offerDialogSection;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                DashboardActivity.onAlertButtonClick((DashboardActivity) this.target, (String) this.source, (android.app.AlertDialog) this.payload, view);
                return;
            case 2:
                ((android.app.AlertDialog) this.target).findViewById(R.id.button_logout).performClick();
                return;
            case 3:
                OfferDialogSection.onOfferClick((Dialog) this.target, (AppSectionData) this.source, (OfferDialogSection) this.payload, view);
                return;
            default:
                ((android.app.AlertDialog) this.target).findViewById(R.id.button_logout).performClick();
                return;
        }
    }
}
