package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.AdvancedWishListsFragment;
import com.bratelor.shopifymobileapp.ui.home.sections.OfferDialogSection;
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity;

/**
 * Carries up to three captured values, and kind picks the static handler. The meaning of target,
 * source and payload changes per kind, and onClick casts them back by position.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object payload;

    /**
     * Here the CameraView is the target and the ImageView the source, unlike the parameter order.
     */
    public DialogClickListener(CameraView cameraView, ImageView imageView, Ref.ObjectRef cameraCallback) {
        this.kind = 0;
        this.target = cameraView;
        this.source = imageView;
        this.payload = cameraCallback;
    }

    public DialogClickListener(DashboardActivity dashboardActivity, String str, android.app.AlertDialog alertDialog) {
        this.kind = 1;
        this.target = dashboardActivity;
        this.source = str;
        this.payload = alertDialog;
    }

    /**
     * For kinds 2 and 4 the dialog is the target and the screen is the source, the reverse of kind
     * 1.
     */
    public DialogClickListener(android.app.AlertDialog alertDialog, AdvancedWishListsFragment advancedWishListsFragment, AdvancedWishListModel advancedWishListModel) {
        this.kind = 2;
        this.target = alertDialog;
        this.source = advancedWishListsFragment;
        this.payload = advancedWishListModel;
    }

    public DialogClickListener(android.app.AlertDialog alertDialog, AdvancedWishListsActivity advancedWishListsActivity, AdvancedWishListModel advancedWishListModel) {
        // Any kind other than 0 to 3 falls to the default branch, which is this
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
            case 0:
                CameraView.onImageViewClick((CameraView) this.target, (ImageView) this.source, (Ref.ObjectRef) this.payload, view);
                return;
            case 1:
                DashboardActivity.onAlertButtonClick((DashboardActivity) this.target, (String) this.source, (android.app.AlertDialog) this.payload, view);
                return;
            case 2:
                AdvancedWishListsFragment.onConfirmationDeleteClick((android.app.AlertDialog) this.target, (AdvancedWishListsFragment) this.source, (AdvancedWishListModel) this.payload, view);
                return;
            case 3:
                OfferDialogSection.onOfferClick((Dialog) this.target, (AppSectionData) this.source, (OfferDialogSection) this.payload, view);
                return;
            default:
                AdvancedWishListsActivity.onConfirmDeleteClick((android.app.AlertDialog) this.target, (AdvancedWishListsActivity) this.source, (AdvancedWishListModel) this.payload, view);
                return;
        }
    }
}
