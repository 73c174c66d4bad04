package com.bratelor.shopifymobileapp.ui.checkout;

import android.content.DialogInterface;
import android.widget.EditText;

import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownMultipleBinding;
import com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.dropDownMultiple.AdapterDropDownMultiple;

// Dismiss listener that forwards to one of several handlers chosen by kind.
public final class CheckoutDismissListener implements DialogInterface.OnDismissListener {
    public final Object extra;
    public final int kind;
    public final Object owner;

    /**
     * kind 0 and kind 1 hide the keyboard of the dialog's code field. Any other value takes the
     * dropdown branch, which casts owner to AdapterDropDownMultiple.
     */
    public CheckoutDismissListener(CheckoutActivity checkoutActivity, EditText editText, int i) {
        this.kind = i;
        this.owner = checkoutActivity;
        this.extra = editText;
    }

    /**
     * Always uses kind 2, which selects the dropdown branch.
     */
    public CheckoutDismissListener(AdapterDropDownMultiple adapterDropDownMultiple, OptionDropdownMultipleBinding binding) {
        this.kind = 2;
        this.owner = adapterDropDownMultiple;
        this.extra = binding;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Each cast depends on the constructor having paired the kind with matching owner and
        // extra types.
        switch (this.kind) {
            case 0:
                Utils.Companion.dialogHideKeyboard((CheckoutActivity) this.owner, (EditText) this.extra);
                return;
            case 1:
                Utils.Companion.dialogHideKeyboard((CheckoutActivity) this.owner, (EditText) this.extra);
                return;
            default:
                AdapterDropDownMultiple.onDropDownDialogDismissed((AdapterDropDownMultiple) this.owner, (OptionDropdownMultipleBinding) this.extra, dialogInterface);
                return;
        }
    }
}
