/*
 * Supplies the activity's data binding on demand: invoking it inflates layout resId, makes it the
 * activity's content view through DataBindingUtil and returns the binding. Because setContentView
 * replaces the screen's content, it is meant to be invoked once, as the initializer of the Lazy in
 * NotificationHistoryActivity.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationHistoryBindingProvider extends Lambda implements Function0 {
    public final BaseActivity activity;
    public final int resId;

    public NotificationHistoryBindingProvider(BaseActivity activity, int resId) {
        super(0);
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final ViewDataBinding invoke() {
        return DataBindingUtil.setContentView(activity, resId);
    }
}
