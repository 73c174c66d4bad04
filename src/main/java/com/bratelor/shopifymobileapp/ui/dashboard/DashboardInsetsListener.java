/*
 * Forwards two unrelated callbacks to DashboardActivity statics. A finished Play services Task
 * goes to onResult, and window insets go to onApplyInsets.
 */
package com.bratelor.shopifymobileapp.ui.dashboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final /* synthetic */ class DashboardInsetsListener implements OnApplyWindowInsetsListener, OnCompleteListener {

    public final /* synthetic */ DashboardActivity activity;

    public /* synthetic */ DashboardInsetsListener(DashboardActivity activity, int i) {

        this.activity = activity;
    }

    @Override
    public void onComplete(Task result) {
        DashboardActivity.onResult(this.activity, result);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Whatever insets the activity returns are what the view system passes on, so consumed or
        // changed insets take effect there.
        return DashboardActivity.onApplyInsets(this.activity, v, insets);
    }
}
