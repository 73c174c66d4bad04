/*
 * Deferred task for the add-address screen. Mode 0 hides the loader, and any other mode
 * smooth-scrolls the country list to the province position, which is read at run time.
 */
package com.bratelor.shopifymobileapp.ui.address;

public final class AddAddressRunnable implements Runnable {
    public final int mode;
    public final AddAddressActivity activity;

    public AddAddressRunnable(AddAddressActivity addAddressActivity, int mode) {
        this.mode = mode;
        this.activity = addAddressActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> activity.getLoader().hide();
            default -> activity.binding.constrainLayoutCountry.listCountries.smoothScrollToPosition(activity.getPosProvince());
        }
    }
}
