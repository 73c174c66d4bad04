package com.bratelor.shopifymobileapp.ui.checkout;

import android.app.Dialog;
import android.view.View;

import com.bratelor.shopifymobileapp.ui.home.sections.OfferDialogSection;

// Click listener that forwards to one of several dialog handlers chosen by kind.
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    /**
     * kind 0 dismisses the dialog. Every other value goes to the
     * OfferDialogSection handler.
     */
    public DialogClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                OfferDialogSection.onOfferDialogClick(this.dialog, view);
                return;
        }
    }
}
