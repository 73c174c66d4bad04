/*
 * One editor-action listener serving two screens: the constructor used fixes both target and kind,
 * and onEditorAction casts target back to the matching type.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.databinding.DailogOrderTrackerBinding;
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity;

public final class OnEditorActionDispatcher implements TextView.OnEditorActionListener {
    public final Object target;
    // 0 dispatches to OrderTrackerDialog, otherwise to StoreUrlActivity
    public final int kind;

    public OnEditorActionDispatcher(DailogOrderTrackerBinding target) {
        kind = 0;
        this.target = target;
    }

    public OnEditorActionDispatcher(StoreUrlActivity target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                // Only the IME Next action is consumed, and only when focus actually moves to the
                // order id field; other actions return false so default handling runs.
                return actionId == EditorInfo.IME_ACTION_NEXT && ((DailogOrderTrackerBinding)target).etOrderId.requestFocus();
            default:
                return StoreUrlActivity.onEditorAction((StoreUrlActivity)target, view, actionId, event);
        }
    }
}
