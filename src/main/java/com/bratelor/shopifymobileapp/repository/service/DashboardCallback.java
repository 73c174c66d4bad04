package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;

import k5.e_2;

public final class DashboardCallback implements e_2 {
    /**
     * The constructor ignores its int, so every instance is interchangeable.
     */
    public static final DashboardCallback INSTANCE = new DashboardCallback(4);

    public DashboardCallback(int i) {
    }

    @Override
    public void c(Exception exception) {
        // The exception goes unchanged to DashboardActivity.onTaskFailure.
        DashboardActivity.onTaskFailure(exception);
    }
}
