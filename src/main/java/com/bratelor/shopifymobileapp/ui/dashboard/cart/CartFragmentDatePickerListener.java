/*
 * Receives a date from the material date picker and passes the dialog, year, month and day
 * unchanged to CartFragmentDateDialogKt.onDateSelected together with the owning fragment. Every
 * action value takes that same path.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Forwards a picked date to the matching CartFragment callback.
 */
public final class CartFragmentDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final CartFragment fragment;

    public CartFragmentDatePickerListener(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        switch (this.action) {
            case 0:
                CartFragmentDateDialogKt.onDateSelected(this.fragment, view, year, monthOfYear, dayOfMonth);
                return;
            default:
                CartFragmentDateDialogKt.onDateSelected(this.fragment, view, year, monthOfYear, dayOfMonth);
                return;
        }
    }
}
