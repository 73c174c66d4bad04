package com.bratelor.shopifymobileapp.ui.checkout;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

// Click listener for input dialogs; the constructor used selects the handler.
public final class EditTextClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final EditText editText;
    public final Dialog dialog;
    public final int kind;

    /**
     * The argument order (editText, activity, dialog) selects kind 0, which applies a coupon code.
     */
    public EditTextClickListener(EditText editText, CheckoutActivity checkoutActivity, Dialog dialog) {
        this.kind = 0;
        this.editText = editText;
        this.activity = checkoutActivity;
        this.dialog = dialog;
    }

    /**
     * The argument order (editText, dialog, activity) selects kind 1, which applies a gift card.
     * Swapping the order changes which handler runs.
     */
    public EditTextClickListener(EditText editText, Dialog dialog, CheckoutActivity checkoutActivity) {
        this.kind = 1;
        this.editText = editText;
        this.dialog = dialog;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onApplyCouponClick(this.editText, this.dialog, view);
                return;
            default:
                this.activity.onGiftDialogConfirm(this.editText, this.dialog, this.activity, view);
                return;
        }
    }
}
