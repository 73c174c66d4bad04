/*
 * Forwards a tap on a dialog's submit button to the screen that built the dialog, passing the
 * dialog's text field, the dialog and the wish list it concerns. Each constructor sets kind to
 * match the owner's type, and onClick casts owner back by kind. Kind 0 calls the fragment's
 * onSubscriptionSubmitClick, and kind 1 calls the activity's onSubscribeClick.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist;

import android.app.AlertDialog;
import android.view.View;

import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity;

/**
 * Click listener for the submit button of a wish list dialog, used by
 * {@link AdvancedWishListsFragment} (kind 0) and {@link AdvancedWishListsActivity} (kind 1).
 */
public final class WishListEditClickListener implements View.OnClickListener {
    public final int kind;
    public final HulkEditText editText;
    /**
     * Held as Object so one field serves both owners; the cast in onClick matches because the same
     * constructor sets owner and kind together.
     */
    public final Object owner;
    public final AlertDialog dialog;

    public final AdvancedWishListModel wishList;

    public WishListEditClickListener(HulkEditText editText, AdvancedWishListsFragment fragment, AlertDialog dialog, AdvancedWishListModel list) {
        kind = 0;
        this.editText = editText;
        this.owner = fragment;
        this.dialog = dialog;
        this.wishList = list;
    }

    public WishListEditClickListener(HulkEditText editText, AdvancedWishListsActivity activity, AlertDialog dialog, AdvancedWishListModel list) {
        kind = 1;
        this.editText = editText;
        this.owner = activity;
        this.dialog = dialog;
        this.wishList = list;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ((AdvancedWishListsFragment) owner).onSubscriptionSubmitClick(editText, dialog, wishList, it);
                break;
            default:
                ((AdvancedWishListsActivity) owner).onSubscribeClick(editText, dialog, wishList, it);
        }

    }
}
