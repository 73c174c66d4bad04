/*
 * Adapts ShoppingCartActivity to the material date picker's OnDateSetListener so the same class
 * can serve two pickers. Mode 0 routes the chosen year, month and day to onRadioBarDateSet, and
 * any other mode routes them to onRadioBarDateSetFinal; both also receive the dialog.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Forwards a picked date to one of the activity's handlers, chosen by {@code mode}.
 * @see ShoppingCartActivityDateDialogKt
 */
public final class CartDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ShoppingCartActivity cartActivity;

    public CartDatePickerListener(ShoppingCartActivity cartActivity, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int day) {
        switch (this.mode) {
            case 0:
                ShoppingCartActivityDateDialogKt.
                        onRadioBarDateSet(this.cartActivity, view, year, month, day);
                return;
            default:
                ShoppingCartActivityDateDialogKt.
                        onRadioBarDateSetFinal(this.cartActivity, view, year, month, day);
        }
    }
}
