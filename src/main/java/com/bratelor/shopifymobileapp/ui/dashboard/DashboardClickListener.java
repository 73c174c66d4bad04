/*
 * Sends a view click to one of two static DashboardActivity handlers, picked by the selector given
 * at construction, and passes along the activity and the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.dashboard;

import android.view.View;

public final /* synthetic */ class DashboardClickListener implements View.OnClickListener {

    public final /* synthetic */ int selector;

    public final /* synthetic */ DashboardActivity activity;

    public /* synthetic */ DashboardClickListener(DashboardActivity activity, int i) {

        this.selector = i;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                DashboardActivity.onPrimaryClick(this.activity, view);
                return;
            // Every selector except 0 runs the secondary handler.
            default:
                DashboardActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
