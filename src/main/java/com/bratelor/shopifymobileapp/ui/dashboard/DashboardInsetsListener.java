package com.bratelor.shopifymobileapp.ui.dashboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import k5.i_2;

public final /* synthetic */ class DashboardInsetsListener implements OnApplyWindowInsetsListener, k5.d_2 {

    public final /* synthetic */ DashboardActivity activity;

    /**
     * The int argument is never stored, because one instance serves as both the insets listener
     * and the result callback.
     */
    public /* synthetic */ DashboardInsetsListener(DashboardActivity activity, int i) {

        this.activity = activity;
    }

    @Override
    public void b(i_2 result) {
        DashboardActivity.onResult(this.activity, result);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return DashboardActivity.onApplyInsets(this.activity, v, insets);
    }
}
