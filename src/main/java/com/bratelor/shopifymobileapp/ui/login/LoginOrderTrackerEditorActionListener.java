/*
 * Handles keyboard action keys for login fields and for the order tracker dialog, keyed by an
 * integer type and holding its target as a plain Object that each branch casts. Type 0 hides the
 * keyboard on Done, type 1 moves focus to the register password field on Next, and the dialog
 * constructor's type 2 falls to the default branch.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.ui.dashboard.account.OrderTrackerDialog;

public final class LoginOrderTrackerEditorActionListener implements TextView.OnEditorActionListener {
    public final int listenerType;
    public final Object target;

    public LoginOrderTrackerEditorActionListener(OrderTrackerDialog orderTrackerDialog) {
        this.listenerType = 2;
        this.target = orderTrackerDialog;
    }

    public LoginOrderTrackerEditorActionListener(LoginActivity loginActivity, int i) {
        this.listenerType = i;
        this.target = loginActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int type = this.listenerType;
        Object obj = this.target;
        switch (type) {
            case 0:
                if (i == EditorInfo.IME_ACTION_DONE) ViewExtKt.hideKeyboard((LoginActivity) obj);
                return false;
            case 1:
                return i == EditorInfo.IME_ACTION_NEXT && ((LoginActivity) obj).findViewById(R.id.et_register_password).requestFocus();
            default:
                // The default branch ignores the stored target and takes the activity from the
                // text view's context, so it also works for the dialog; that context must be an
                // Activity or the cast fails.
                if (i == EditorInfo.IME_ACTION_DONE) ViewExtKt.hideKeyboard((Activity) textView.getContext());
                return false;
        }
    }
}
