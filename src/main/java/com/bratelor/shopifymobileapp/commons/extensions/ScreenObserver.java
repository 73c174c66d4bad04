/*
 * Adapts several screens and one callback to a single LiveData Observer class. The constructor
 * records an integer kind for the argument's type. onChanged switches on it, casts the emitted
 * value to the type that kind expects and forwards target and value to a static handler. No
 * constructor uses kind 1.
 */
package com.bratelor.shopifymobileapp.commons.extensions;

import androidx.lifecycle.Observer;

import com.bratelor.shopifymobileapp.commons.utils.SingleEvent;
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenObserver implements Observer {
    // Selects which callback onChanged forwards to
    public final int kind;
    public final Object target;

    public ScreenObserver(ShoppingCartActivity target) {
        kind = 2;
        this.target = target;
    }

    public ScreenObserver(CheckoutActivity target) {
        kind = 3;
        this.target = target;
    }

    public ScreenObserver(HomeActivity target) {
        kind = 4;
        this.target = target;
    }

    public ScreenObserver(StoreUrlActivity target) {
        kind = 5;
        this.target = target;
    }

    public ScreenObserver(Function1 target) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each cast must match what the observed LiveData emits: SingleEvent for kind 0, List for
        // kinds 2 and 3, Boolean for kind 4 and String for kind 5. Otherwise onChanged throws
        // ClassCastException. Kind 5 and any unlisted kind reach default.
        switch (kind) {
            case 0:
                ArchComponentExtKt.onSingleEventObserved((Function1) this.target, (SingleEvent) obj);
                return;
            case 2:
                ShoppingCartActivity.onListObserved((ShoppingCartActivity) this.target, (List) obj);
                return;
            case 3:
                CheckoutActivity.onListObserved((CheckoutActivity) this.target, (List) obj);
                return;
            case 4:
                HomeActivity.onBooleanObserved((HomeActivity) this.target, (Boolean) obj);
                return;
            default:
                StoreUrlActivity.onStringObserved((StoreUrlActivity) this.target, (String) obj);
                return;
        }
    }
}
