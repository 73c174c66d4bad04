/*
 * Google Play services task failure listener that passes every exception straight to
 * DashboardActivity.onTaskFailure; it keeps no state, and its int constructor argument is ignored.
 */
package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class DashboardCallback implements OnFailureListener {
    public static final DashboardCallback INSTANCE = new DashboardCallback(4);

    public DashboardCallback(int i) {
    }

    @Override
    public void onFailure(Exception exception) {
        DashboardActivity.onTaskFailure(exception);
    }
}
