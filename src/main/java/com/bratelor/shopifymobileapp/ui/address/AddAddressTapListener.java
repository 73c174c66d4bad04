/*
 * Click listener for the add-address screen. Mode 0 validates the entered address, and any other
 * mode empties the country panel's search box.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

public final class AddAddressTapListener implements View.OnClickListener {
    public final int mode;
    public final AddAddressActivity activity;

    public AddAddressTapListener(AddAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                this.activity.validateAddressData();
                break;
            default:
                this.activity.binding.constrainLayoutCountry.autoSearch.setText("");
        }
    }
}
