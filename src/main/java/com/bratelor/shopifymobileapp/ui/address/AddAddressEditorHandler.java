package com.bratelor.shopifymobileapp.ui.address;

import android.view.KeyEvent;
import android.widget.TextView;

public final class AddAddressEditorHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final AddAddressActivity activity;

    public AddAddressEditorHandler(AddAddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return switch (this.mode) {
            case 0 -> AddAddressActivity.focusLastNameField(this.activity, view, actionId, event);
            case 1 -> AddAddressActivity.focusAddress1Field(this.activity, view, actionId, event);
            default -> AddAddressActivity.focusZipField(this.activity, view, actionId, event);
        };
    }
}
