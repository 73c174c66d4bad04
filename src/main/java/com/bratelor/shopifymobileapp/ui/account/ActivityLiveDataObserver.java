/*
 * Shares one raw LiveData observer among five screens. Each constructor pins a mode to its screen
 * type, and onChanged casts the target and the emitted value back before passing them to that
 * screen's static handler. Mode 3 expects a MainChimpSuccess, and the other modes expect a List.
 */
package com.bratelor.shopifymobileapp.ui.account;

import androidx.lifecycle.Observer;

import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.recentViews.RecentViewsActivity;

import java.util.List;

public final class ActivityLiveDataObserver implements Observer {
    public final int mode;
    /**
     * Held as Object so that one field serves all five screens; the mode decides which cast in
     * onChanged is valid.
     */
    public final Object target;

    public ActivityLiveDataObserver(AccountActivity activity) {
        mode = 0;
        target = activity;
    }

    public ActivityLiveDataObserver(CheckoutActivity checkoutActivity) {

        mode = 1;
        target = checkoutActivity;
    }

    public ActivityLiveDataObserver(CartFragment cartFragment) {
        mode = 2;
        target = cartFragment;
    }

    public ActivityLiveDataObserver(HomeActivity homeActivity) {
        mode = 3;
        target = homeActivity;
    }

    public ActivityLiveDataObserver(RecentViewsActivity recentViewsActivity) {
        mode = 4;
        target = recentViewsActivity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        // The value's type is never checked, so an emission of the wrong type throws
        // ClassCastException at its cast. Only the RecentViewsActivity constructor sets mode 4, so
        // no other mode reaches default.
        switch (mode) {
            case 0 -> AccountActivity.onRecentlyViewedProductsLoaded((AccountActivity) target, (List) value);
            case 1 -> CheckoutActivity.onCartDataLoaded((CheckoutActivity) target, (List) value);
            case 2 -> CartFragment.onCartDataChanged((CartFragment) target, (List) value);
            case 3 -> HomeActivity.onMailChimpSuccess((HomeActivity) target, (MainChimpSuccess) value);
            default -> RecentViewsActivity.onProductsChanged((RecentViewsActivity) target, (List) value);
        }
    }
}
