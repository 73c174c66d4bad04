/*
 * Forwards LiveData-style changes to DashboardActivity. Selector 0 treats the value as a
 * MainChimpSuccess result, and any other selector treats it as an Integer.
 */
package com.bratelor.shopifymobileapp.ui.dashboard;

import androidx.lifecycle.Observer;

import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess;

public final /* synthetic */ class DashboardObserver implements Observer {

    public final /* synthetic */ int selector;

    public final /* synthetic */ DashboardActivity activity;

    public /* synthetic */ DashboardObserver(DashboardActivity activity, int i) {

        this.selector = i;

        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.selector) {
            case 0:
                DashboardActivity.onMainChimpSuccess(this.activity, (MainChimpSuccess) it);
                return;
            // Each non-zero selector casts to Integer, so a value of another type throws
            // ClassCastException here.
            default:
                DashboardActivity.onValueChanged(this.activity, (Integer) it);
                return;
        }
    }
}
