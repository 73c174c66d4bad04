/*
 * Click listener for the add-address screen. Mode 0 acts as the back action, and any other mode
 * opens the province list and hands it the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

public final class AddAddressActionListener implements View.OnClickListener {
    public final int mode;
    public final AddAddressActivity activity;

    public AddAddressActionListener(AddAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                this.activity.openProvinceList(view);
        }
    }
}
