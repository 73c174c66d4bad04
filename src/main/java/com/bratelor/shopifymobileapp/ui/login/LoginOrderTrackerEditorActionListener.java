package com.bratelor.shopifymobileapp.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.ui.dashboard.account.OrderTrackerDialog;

/**
 * target is held as Object so one class can serve both LoginActivity and OrderTrackerDialog. The
 * cast in onEditorAction must match listenerType.
 */
public final class LoginOrderTrackerEditorActionListener implements TextView.OnEditorActionListener {
    public final int listenerType;
    public final Object target;

    /**
     * The fixed type 2 always reaches the default branch, which casts target to
     * OrderTrackerDialog.
     */
    public LoginOrderTrackerEditorActionListener(OrderTrackerDialog orderTrackerDialog) {
        this.listenerType = 2;
        this.target = orderTrackerDialog;
    }

    /**
     * i must be 0 or 1 here, since any other value casts the LoginActivity to OrderTrackerDialog
     * and throws ClassCastException.
     */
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
                return LoginActivity.onHideKeyboardLoginEditorAction((LoginActivity) obj, textView, i, keyEvent);
            case 1:
                return LoginActivity.onRegisterEmailEditorAction((LoginActivity) obj, textView, i, keyEvent);
            default:
                return OrderTrackerDialog.onOrderIdEditorAction((OrderTrackerDialog) obj, textView, i, keyEvent);
        }
    }
}
