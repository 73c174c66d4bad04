package com.bratelor.shopifymobileapp.commons.extensions;

import androidx.lifecycle.Observer;

import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.account.AccountFragment;
import com.bratelor.shopifymobileapp.ui.search.SearchActivity;
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Uses the same dispatch scheme as ScreenObserver, but with its own numbering. Kind 0 wraps a
 * plain callback and passes the value through uncast. Kinds 2 to 5 each bind one screen and cast
 * the value to that screen's type, for example Throwable for kinds 4 and 5.
 */
public final class ScreenErrorObserver implements Observer {
    // Selects which callback onChanged forwards to
    public final int kind;
    public final Object target;

    public ScreenErrorObserver(DashboardActivity target) {
        kind = 2;
        this.target = target;
    }

    public ScreenErrorObserver(AccountFragment target) {
        kind = 3;
        this.target = target;
    }

    public ScreenErrorObserver(SearchActivity target) {
        kind = 4;
        this.target = target;
    }

    public ScreenErrorObserver(StoreUrlActivity target) {
        kind = 5;
        this.target = target;
    }

    public ScreenErrorObserver(Function1 target) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ArchComponentExtKt.onValueObserved((Function1) this.target, obj);
                return;
            case 2:
                DashboardActivity.onBooleanObserved((DashboardActivity) this.target, (Boolean) obj);
                return;
            case 3:
                AccountFragment.onListObserved((AccountFragment) this.target, (List) obj);
                return;
            case 4:
                ViewExtKt.beGone(((SearchActivity) this.target).getBinding().progressBar);
                ViewExtKt.beGone(((SearchActivity) this.target).getBinding().layoutLoader);
                return;
            // Handles kind 5. Any other unmatched kind also lands here and fails the cast unless
            // its target is a StoreUrlActivity.
            default:
                StoreUrlActivity.onErrorObserved((StoreUrlActivity) this.target, (Throwable) obj);
                return;
        }
    }
}
