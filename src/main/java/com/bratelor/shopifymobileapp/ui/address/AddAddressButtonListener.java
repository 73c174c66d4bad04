/*
 * Click listener for the add-address screen. Mode 0 opens the country list, and any other mode
 * runs the activity's layoutAnimation; the clicked view is not passed on.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

public final class AddAddressButtonListener implements View.OnClickListener {
    public final int mode;
    public final AddAddressActivity activity;

    public AddAddressButtonListener(AddAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                this.activity.openCountryList();
                break;
            default:
                this.activity.layoutAnimation();
        }
    }
}
